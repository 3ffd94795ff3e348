/*
 * Lists every role row as RoleVO objects in one unfiltered query, with columns mapped to
 * properties by matching names.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.RoleControllerService;
import com.fenvelin.user.service.role.vo.RoleVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RoleController implements RoleControllerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<RoleVO> queryRoleAll() {
        // An empty table yields an empty list, not null.
        return jdbcTemplate.query("select * from role", new BeanPropertyRowMapper<>(RoleVO.class));
    }
}
