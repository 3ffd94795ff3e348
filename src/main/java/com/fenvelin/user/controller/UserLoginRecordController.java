/*
 * Appends a login record for an msisdn and channel on each call, with no read-back.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserLoginRecordControllerService;

import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserLoginRecordController implements UserLoginRecordControllerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public void createUserLoginRecord(@RequestParam("msisdn") String msisdn, @RequestParam("channel") String channel) {
        // Every call inserts a new row under a random UUID, stamped with the server's current
        // time.
        jdbcTemplate.update("insert into user_login_record (id, msisdn, channel, create_time) values (?, ?, ?, ?)",
                UUID.randomUUID().toString(), msisdn, channel, new Date());
    }
}
