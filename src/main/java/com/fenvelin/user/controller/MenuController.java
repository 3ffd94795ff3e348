/*
 * Serves menu and menu-owner-system records with plain SQL through JdbcTemplate. Create and update
 * write a row, then read it back through queryMenu so the caller gets the stored state. The list
 * and count endpoints share FILTER and filter(), so both match the same rows; the list call adds
 * paging values after the six filter values.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.MenuControllerService;
import com.fenvelin.user.entity.MenuStatus;
import com.fenvelin.user.service.menu.bean.MenuQueryBean;
import com.fenvelin.user.service.menu.vo.MenuOwnerSystemVO;
import com.fenvelin.user.service.menu.vo.MenuVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MenuController implements MenuControllerService {

    /**
     * Built once and reused by every menu query; maps columns to MenuVO properties by matching
     * names.
     */
    private static final BeanPropertyRowMapper<MenuVO> MENU = new BeanPropertyRowMapper<>(MenuVO.class);

    /**
     * Each optional filter takes two placeholders, one tested for null and one compared, so a null
     * criterion turns its clause true; argument order must match filter().
     */
    private static final String FILTER = " from menu where (? is null or name like ?) and (? is null or status = ?)"
            + " and (? is null or menu_owner_system_id = ?)";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<MenuOwnerSystemVO> queryMenuOwnerSystems() {
        return jdbcTemplate.query("select * from menu_owner_system", new BeanPropertyRowMapper<>(MenuOwnerSystemVO.class));
    }

    @Override
    public MenuVO createMenu(@RequestParam("url") String url, @RequestParam("menuOwnerSystemId") String menuOwnerSystemId,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "memo", required = false) String memo) {
        String id = UUID.randomUUID().toString();
        // New menus always start as ENABLE, stored in the enum's string form, under a random UUID
        // that is kept for the read-back.
        jdbcTemplate.update("insert into menu (id, url, name, memo, status, menu_owner_system_id) values (?, ?, ?, ?, ?, ?)",
                id, url, name, memo, String.valueOf(MenuStatus.ENABLE), menuOwnerSystemId);
        return queryMenu(id);
    }

    @Override
    public MenuVO updateMenu(@RequestParam("id") String id, @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "memo", required = false) String memo,
            @RequestParam(value = "url", required = false) String url,
            @RequestParam(value = "status", required = false) MenuStatus status,
            @RequestParam(value = "menuOwnerSystemId", required = false) String menuOwnerSystemId) {
        // coalesce keeps the current value for every parameter left null; Objects.toString turns a
        // missing status into null rather than the text "null".
        jdbcTemplate.update("update menu set name = coalesce(?, name), memo = coalesce(?, memo), url = coalesce(?, url), "
                + "status = coalesce(?, status), menu_owner_system_id = coalesce(?, menu_owner_system_id) where id = ?",
                name, memo, url, Objects.toString(status, null), menuOwnerSystemId, id);
        return queryMenu(id);
    }

    @Override
    public List<MenuVO> queryMenuEntityByMenuQueryBean(@RequestBody MenuQueryBean bean) {
        // filter returns a mutable ArrayList so paging values can be appended; rows goes before
        // start to match limit then offset.
        List<Object> args = filter(bean);
        args.add(bean.getRows());
        args.add(bean.getStart());
        // A null rows binds the limit to -1 and a null start binds the offset to 0; rows 10 with
        // start 20 gives the third page of ten.
        return jdbcTemplate.query("select *" + FILTER + " limit coalesce(?, -1) offset coalesce(?, 0)", MENU, args.toArray());
    }

    @Override
    public int queryCountMenuEntityByMenuQueryBean(@RequestBody MenuQueryBean bean) {
        // Same clause and arguments as the list query but without paging, so all matches are
        // counted.
        return jdbcTemplate.queryForObject("select count(*)" + FILTER, Integer.class, filter(bean).toArray());
    }

    private List<Object> filter(MenuQueryBean bean) {
        // Name "abc" gives the arguments "abc" and "%abc%"; a null name gives null and "%null%",
        // which is never compared because the null test already satisfies the clause.
        String status = Objects.toString(bean.getStatus(), null);
        return new ArrayList<>(Arrays.asList(bean.getName(), "%" + bean.getName() + "%", status, status,
                bean.getMenuOwnerSystemId(), bean.getMenuOwnerSystemId()));
    }

    private MenuVO queryMenu(String id) {
        // singleResult yields null when no row has this id and throws if several do.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from menu where id = ?", MENU, id));
    }
}
