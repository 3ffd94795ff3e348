/*
 * Binds a device to a user in user_tag and reads that binding back. Binding uses a MERGE keyed on
 * user_id, so each user keeps at most one row and a new device replaces the old one. The lookup
 * returns that row, tags included, or null when the user has none.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserTagControllerService;
import com.fenvelin.user.service.tag.vo.UserTagVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserTagController implements UserTagControllerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public boolean userDeviceBind(@RequestParam("deviceId") String deviceId, @RequestParam("userId") String userId) {
        jdbcTemplate.update("merge into user_tag (user_id, device_id) key (user_id) values (?, ?)", userId, deviceId);
        return true;
    }

    @Override
    public UserTagVO getUserDevice(@RequestParam("userId") String userId) {
        // singleResult gives null for an empty list and throws if more than one row matches.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_tag where user_id = ?",
                new BeanPropertyRowMapper<>(UserTagVO.class), userId));
    }
}
