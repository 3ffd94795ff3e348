/*
 * Appends registration records and reports, per channel, how many registrations fall in a time
 * window.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserRegisterRecordControllerService;
import com.fenvelin.user.service.userregisterrecord.vo.UserRegisterRecordCountVO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserRegisterRecordController implements UserRegisterRecordControllerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public void createUserRegisterRecord(@RequestParam("msisdn") String msisdn, @RequestParam("channel") String channel) {
        // Each call inserts a new row under a random UUID with the current time as create_time.
        jdbcTemplate.update("insert into user_register_record (id, msisdn, channel, create_time) values (?, ?, ?, ?)",
                UUID.randomUUID().toString(), msisdn, channel, new Date());
    }

    @Override
    public List<UserRegisterRecordCountVO> countUserRegisterRecord(@RequestParam("stime") String stime,
            @RequestParam("etime") String etime) {
        // stime and etime must be in Timestamp.valueOf form (yyyy-mm-dd hh:mm:ss) or
        // IllegalArgumentException is thrown; between includes both ends, and the count alias
        // fills the VO's count property, giving one VO per channel present.
        return jdbcTemplate.query("select channel, count(*) as count from user_register_record where create_time between ? and ? group by channel",
                new BeanPropertyRowMapper<>(UserRegisterRecordCountVO.class), Timestamp.valueOf(stime), Timestamp.valueOf(etime));
    }
}
