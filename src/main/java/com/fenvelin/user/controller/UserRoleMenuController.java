/*
 * Serves the links between roles and menus, stored in role_menu, using plain SQL through
 * JdbcTemplate. Both queries share one select that joins each link to its menu and to that menu's
 * owner system. The select keeps only menus whose status text is ENABLE within the named system.
 * It ends with an open "role_id in" clause, which each caller completes either with a subquery
 * over user_role or with a single role id. Create and delete act on role_menu rows by menu id and
 * role id.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserRoleMenuControllerService;
import com.fenvelin.user.entity.MenuStatus;
import com.fenvelin.user.service.rolemenu.vo.RoleMenuVO;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserRoleMenuController implements UserRoleMenuControllerService {

    /**
     * Matches result columns to RoleMenuVO properties by name, so role_id and menu_id fill roleId
     * and menuId.
     */
    private static final BeanPropertyRowMapper<RoleMenuVO> ROLE_MENU = new BeanPropertyRowMapper<>(RoleMenuVO.class);

    /**
     * Placeholders bind in this order: the status text, then the system name, then whatever the
     * appended in-clause needs.
     */
    private static final String ENABLED_MENUS = "select rm.id, rm.role_id, rm.menu_id, m.name, m.url from role_menu rm "
            + "join menu m on m.id = rm.menu_id join menu_owner_system s on s.id = m.menu_owner_system_id "
            + "where m.status = ? and s.name = ? and rm.role_id in ";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<RoleMenuVO> queryRoleMenuByUserIdAndSystem(@RequestParam("userId") String userId,
            @RequestParam("systemName") String systemName) {
        // The query returns one row per role_menu link. A menu linked to two of the user's roles
        // therefore comes back twice.
        return jdbcTemplate.query(ENABLED_MENUS + "(select role_id from user_role where user_id = ?)", ROLE_MENU,
                String.valueOf(MenuStatus.ENABLE), systemName, userId);
    }

    @Override
    public List<RoleMenuVO> queryRoleMenuByRoleIdAndSystem(@RequestParam("roleId") String roleId,
            @RequestParam("systemName") String systemName) {
        return jdbcTemplate.query(ENABLED_MENUS + "(?)", ROLE_MENU, String.valueOf(MenuStatus.ENABLE), systemName, roleId);
    }

    @Override
    public boolean createUserRoleMenu(@RequestParam("menuId") String menuId, @RequestParam("roleId") String roleId) {
        // Each link gets a random UUID as its id. The method returns true whenever the insert does
        // not throw.
        jdbcTemplate.update("insert into role_menu (id, role_id, menu_id) values (?, ?, ?)", UUID.randomUUID().toString(), roleId, menuId);
        return true;
    }

    @Override
    public boolean deleteRoleMenu(@RequestParam("menuId") String menuId, @RequestParam("roleId") String roleId) {
        // Returns true when at least one link was removed and false when none matched.
        return jdbcTemplate.update("delete from role_menu where menu_id = ? and role_id = ?", menuId, roleId) > 0;
    }
}
