/*
 * Upserts one browse record: it tries an update by id, inserts only when no row changed, and then
 * reads the record back.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserBrowseRecordControllerService;
import com.fenvelin.user.entity.ClientType;
import com.fenvelin.user.entity.ReadStatus;
import com.fenvelin.user.service.browse.vo.UserBrowseRecordVO;

import java.sql.Timestamp;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserBrowseRecordController implements UserBrowseRecordControllerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserBrowseRecordVO createOrUpdateUserBrowse(@RequestParam(value = "id", required = false) String id,
            @RequestParam("userId") String userId, @RequestParam("clientType") ClientType clientType,
            @RequestParam("relationId") String relationId,
            @RequestParam(value = "isReadQuote", required = false) ReadStatus isReadQuote,
            @RequestParam(value = "isReadPicture", required = false) ReadStatus isReadPicture,
            @RequestParam("readTimeStr") String readTimeStr) {
        // Without an id a fresh UUID is used, so the update below matches nothing and the insert
        // runs.
        String recordId = id == null ? UUID.randomUUID().toString() : id;
        // One array serves both statements because the insert lists its columns in the update's
        // placeholder order, with id last. Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form
        // and throws IllegalArgumentException otherwise, before any SQL runs.
        Object[] args = {userId, String.valueOf(clientType), relationId, Objects.toString(isReadQuote, null),
                Objects.toString(isReadPicture, null), Timestamp.valueOf(readTimeStr), recordId};
        // On the update path a null read flag keeps its stored value through coalesce; on the
        // insert path it is written as null.
        if (jdbcTemplate.update("update user_browse_record set user_id = ?, client_type = ?, relation_id = ?, is_read_quote = coalesce(?, is_read_quote), "
                + "is_read_picture = coalesce(?, is_read_picture), read_time = ? where id = ?", args) == 0) {
            jdbcTemplate.update("insert into user_browse_record (user_id, client_type, relation_id, is_read_quote, is_read_picture, read_time, id) "
                    + "values (?, ?, ?, ?, ?, ?, ?)", args);
        }
        // queryForObject throws EmptyResultDataAccessException rather than returning null when no
        // row exists.
        return jdbcTemplate.queryForObject("select * from user_browse_record where id = ?",
                new BeanPropertyRowMapper<>(UserBrowseRecordVO.class), recordId);
    }
}
