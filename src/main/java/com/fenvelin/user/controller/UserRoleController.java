/*
 * Assigns and changes a user's role by copying the id and type of the role row whose type matches,
 * then returns the user's role through queryUserRole.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserRoleControllerService;
import com.fenvelin.user.entity.RoleType;
import com.fenvelin.user.service.role.vo.UserRoleVO;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserRoleController implements UserRoleControllerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserRoleVO createUserRole(@RequestParam("userId") String userId, @RequestParam("type") RoleType type) {
        // Insert-select: the role row supplies role_id and type; if no role has this type nothing
        // is inserted, and the read-back returns null or a row that already existed.
        jdbcTemplate.update("insert into user_role (id, user_id, role_id, type) select ?, ?, id, type from role where type = ?",
                UUID.randomUUID().toString(), userId, String.valueOf(type));
        return queryUserRole(userId);
    }

    @Override
    public UserRoleVO updateUserRole(@RequestParam("userId") String userId, @RequestParam("type") RoleType type) {
        // Sets role_id and type together from the matching role row, on every user_role row of
        // this user.
        jdbcTemplate.update("update user_role set (role_id, type) = (select id, type from role where type = ?) where user_id = ?",
                String.valueOf(type), userId);
        return queryUserRole(userId);
    }

    private UserRoleVO queryUserRole(String userId) {
        // limit 1 returns one row even when the user has several, so singleResult does not throw.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_role where user_id = ? limit 1",
                new BeanPropertyRowMapper<>(UserRoleVO.class), userId));
    }
}
