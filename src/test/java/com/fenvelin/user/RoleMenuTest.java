/*
 * Integration tests for roles, user roles, menus and role-to-menu links, called through Feign
 * clients against the running service. name is a fresh random string for each test instance and
 * serves as user id, menu name and menu name prefix. This keeps searches and checks to the rows a
 * test created. Menus are attached to the owner system named CRM, so that system must already
 * exist.
 */
package com.fenvelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvelin.user.api.MenuControllerService;
import com.fenvelin.user.api.RoleControllerService;
import com.fenvelin.user.api.UserRoleControllerService;
import com.fenvelin.user.api.UserRoleMenuControllerService;
import com.fenvelin.user.entity.MenuStatus;
import com.fenvelin.user.entity.RoleType;
import com.fenvelin.user.service.menu.bean.MenuQueryBean;
import com.fenvelin.user.service.menu.vo.MenuVO;
import com.fenvelin.user.service.role.vo.UserRoleVO;

import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleMenuTest extends ApiTestBase {

    @Autowired
    private RoleControllerService roles;
    @Autowired
    private UserRoleControllerService userRoles;
    @Autowired
    private MenuControllerService menus;
    @Autowired
    private UserRoleMenuControllerService roleMenus;

    private final String name = UUID.randomUUID().toString();

    /**
     * Optional.get throws NoSuchElementException when no owner system named CRM is listed. Each
     * call makes a separate request.
     */
    private String crm() {
        return menus.queryMenuOwnerSystems().stream().filter(s -> s.getName().equals("CRM")).findFirst().get().getId();
    }

    @Test
    public void userRoleIsGivenThenMoved() {
        // Exactly one stored role per RoleType value.
        assertEquals(RoleType.values().length, roles.queryRoleAll().size());
        UserRoleVO admin = userRoles.createUserRole(name, RoleType.ADMIN);
        // Moving the user to another type keeps the same user-role row and changes only its type.
        UserRoleVO operator = userRoles.updateUserRole(name, RoleType.OPERATOR);
        assertEquals(admin.getId(), operator.getId());
        assertEquals(RoleType.OPERATOR, operator.getType());
    }

    @Test
    public void menusAreCreatedChangedAndSearched() {
        MenuVO menu = menus.createMenu("/a", crm(), name + "-a", "memo");
        menus.createMenu("/b", crm(), name + "-b", null);
        assertEquals(MenuStatus.ENABLE, menu.getStatus());
        // Passing only a status keeps the url and the other fields.
        assertEquals("/a", menus.updateMenu(menu.getId(), null, null, null, MenuStatus.DISABLE, null).getUrl());
        MenuQueryBean bean = new MenuQueryBean();
        bean.setName(name);
        bean.setMenuOwnerSystemId(crm());
        bean.setRows(1);
        // The name filter matches both name-a and name-b. rows 1 returns one of them, while the
        // count ignores paging and reports 2.
        assertEquals(1, menus.queryMenuEntityByMenuQueryBean(bean).size());
        assertEquals(2, menus.queryCountMenuEntityByMenuQueryBean(bean));
        bean.setStatus(MenuStatus.ENABLE);
        // With the status set to ENABLE, only name-b remains, because name-a was disabled above.
        assertEquals(name + "-b", menus.queryMenuEntityByMenuQueryBean(bean).get(0).getName());
    }

    @Test
    public void roleMenusAreTheEnabledOnesOfTheSystem() {
        // The role id of the ADMIN role, which has one row per type and is shared. The checks
        // below therefore use anyMatch rather than exact lists.
        String roleId = userRoles.createUserRole(name, RoleType.ADMIN).getRoleId();
        MenuVO shown = menus.createMenu("/shown", crm(), name, null);
        MenuVO off = menus.createMenu("/off", crm(), name, null);
        menus.updateMenu(off.getId(), null, null, null, MenuStatus.DISABLE, null);
        assertTrue(roleMenus.createUserRoleMenu(shown.getId(), roleId));
        assertTrue(roleMenus.createUserRoleMenu(off.getId(), roleId));
        assertTrue(roleMenus.queryRoleMenuByRoleIdAndSystem(roleId, "CRM").stream().anyMatch(m -> m.getUrl().equals("/shown")));
        // The link to /off exists, but disabled menus are filtered out.
        assertFalse(roleMenus.queryRoleMenuByUserIdAndSystem(name, "CRM").stream().anyMatch(m -> m.getUrl().equals("/off")));
        assertTrue(roleMenus.queryRoleMenuByUserIdAndSystem(name, "CRM").stream().anyMatch(m -> m.getName().equals(name)));
        // Both menus belong to CRM, so another system name yields nothing.
        assertTrue(roleMenus.queryRoleMenuByUserIdAndSystem(name, "OA").isEmpty());
        assertTrue(roleMenus.deleteRoleMenu(shown.getId(), roleId));
        // The second delete finds no link and returns false.
        assertFalse(roleMenus.deleteRoleMenu(shown.getId(), roleId));
    }
}
