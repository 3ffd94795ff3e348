/*
 * Stores one feedback entry per call under a new UUID and returns the row as read back from
 * user_feedback.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserFeedbackControllerService;
import com.fenvelin.user.service.feedback.bean.FeedbackCreateBean;
import com.fenvelin.user.service.feedback.vo.UserFeedbackVO;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserFeedbackController implements UserFeedbackControllerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserFeedbackVO createUserFeedBack(@RequestBody FeedbackCreateBean bean) {
        String id = UUID.randomUUID().toString();
        // clientType is stored in its string form, as the enums are in the other controllers.
        jdbcTemplate.update("insert into user_feedback (id, user_id, client_type, content) values (?, ?, ?, ?)",
                id, bean.getUserId(), String.valueOf(bean.getClientType()), bean.getContent());
        // queryForObject, not singleResult: a missing row throws EmptyResultDataAccessException
        // instead of returning null.
        return jdbcTemplate.queryForObject("select * from user_feedback where id = ?",
                new BeanPropertyRowMapper<>(UserFeedbackVO.class), id);
    }
}
