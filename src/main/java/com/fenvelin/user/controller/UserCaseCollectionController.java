/*
 * Keeps users' case collections, with creation matched on the user and case pair, status changes
 * by id, bulk delete, paged listing and counts. createUserCaseCollection returns its row through
 * queryUserCaseCollectionByUserAndCase, and process purges every CANCELED row.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserCaseCollectionControllerService;
import com.fenvelin.user.entity.CaseCollectionType;
import com.fenvelin.user.entity.UserCaseCollectionStatus;
import com.fenvelin.user.service.collection.vo.UserCaseCollectionVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserCaseCollectionController implements UserCaseCollectionControllerService {

    private static final BeanPropertyRowMapper<UserCaseCollectionVO> COLLECTION = new BeanPropertyRowMapper<>(UserCaseCollectionVO.class);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserCaseCollectionVO createUserCaseCollection(@RequestParam("caseId") String caseId,
            @RequestParam("userId") String userId, @RequestParam("type") CaseCollectionType type) {
        String status = String.valueOf(UserCaseCollectionStatus.COLLECTED);
        // Collecting an existing user and case pair again resets its type, status and create_time
        // instead of adding a row; only when no row matched is a new one inserted under a random
        // UUID.
        if (jdbcTemplate.update("update user_case_collection set type = ?, status = ?, create_time = ? where user_id = ? and case_id = ?",
                String.valueOf(type), status, new Date(), userId, caseId) == 0) {
            jdbcTemplate.update("insert into user_case_collection (id, case_id, user_id, type, status, create_time) values (?, ?, ?, ?, ?, ?)",
                    UUID.randomUUID().toString(), caseId, userId, String.valueOf(type), status, new Date());
        }
        return queryUserCaseCollectionByUserAndCase(caseId, userId);
    }

    @Override
    public UserCaseCollectionVO updateUserCaseCollection(@RequestParam("id") String id,
            @RequestParam("status") UserCaseCollectionStatus status) {
        // Only the status changes; the reread then gives null if the id does not exist.
        jdbcTemplate.update("update user_case_collection set status = ? where id = ?", String.valueOf(status), id);
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_case_collection where id = ?", COLLECTION, id));
    }

    @Override
    public boolean deleteUserCaseCollectionList(@RequestParam("caseIds") List caseIds, @RequestParam("userId") String userId) {
        // Copies the raw list so userId can be appended as the last bound value.
        List<Object> args = new ArrayList<>(caseIds);
        args.add(userId);
        // One placeholder per case id: for ["a", "b"] the SQL reads case_id in (?, ?) and user_id
        // = ?, with the arguments a, b and userId. Returns true when at least one row was removed.
        return jdbcTemplate.update("delete from user_case_collection where case_id in (" + String.join(", ", Collections.nCopies(caseIds.size(), "?"))
                + ") and user_id = ?", args.toArray()) > 0;
    }

    @Override
    public UserCaseCollectionVO queryUserCaseCollectionByUserAndCase(@RequestParam("caseId") String caseId,
            @RequestParam("userId") String userId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_case_collection where case_id = ? and user_id = ?",
                COLLECTION, caseId, userId));
    }

    @Override
    public List<UserCaseCollectionVO> queryUserCaseCollectionList(@RequestParam("userId") String userId,
            @RequestParam(value = "status", required = false) UserCaseCollectionStatus status,
            @RequestParam(value = "start", required = false) Integer start,
            @RequestParam(value = "rows", required = false) Integer rows) {
        // A null status stays null, so the (? is null or status = ?) clause matches every status.
        String statusName = Objects.toString(status, null);
        // Newest first by create_time; a null rows binds limit -1 and a null start binds offset 0.
        return jdbcTemplate.query("select * from user_case_collection where user_id = ? and (? is null or status = ?) "
                + "order by create_time desc limit coalesce(?, -1) offset coalesce(?, 0)", COLLECTION, userId, statusName, statusName, rows, start);
    }

    @Override
    public int countUserCaseCollection(@RequestParam("userId") String userId, @RequestParam("status") UserCaseCollectionStatus status) {
        // Here status is required and compared in its string form, unlike the optional filter in
        // the list query.
        return jdbcTemplate.queryForObject("select count(*) from user_case_collection where user_id = ? and status = ?",
                Integer.class, userId, String.valueOf(status));
    }

    @Override
    public boolean process() {
        // Deletes CANCELED rows for every user and reports true whatever the number removed.
        jdbcTemplate.update("delete from user_case_collection where status = ?", String.valueOf(UserCaseCollectionStatus.CANCELED));
        return true;
    }
}
