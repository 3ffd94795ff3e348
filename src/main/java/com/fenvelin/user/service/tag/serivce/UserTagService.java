package com.fenvelin.user.service.tag.serivce;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserTagService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Sets the tags of every bound device to its user's label.
     */
    public void updateUserTagsAll() {
        // A user_tag row with no matching user_info row gets null tags, because the subquery
        // returns no row.
        jdbcTemplate.update("update user_tag t set tags = (select u.user_label from user_info u where u.id = t.user_id)");
    }
}
