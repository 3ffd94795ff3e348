/*
 * Backs user account endpoints on user_info and the side tables user_cancel, user_wallet,
 * read_share_order_record and user_app_channel with plain SQL through JdbcTemplate. Most writes to
 * user_info end in queryUserById, so the caller gets the stored row, or null if the id matched
 * nothing. Optional parameters feed coalesce so that null leaves a column unchanged, and the bind
 * methods report whether any row with the given msisdn was updated.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserControllerService;
import com.fenvelin.user.entity.UserPart;
import com.fenvelin.user.entity.UserType;
import com.fenvelin.user.service.readshareorderrecord.vo.ReadShareOrderRecordVO;
import com.fenvelin.user.service.user.vo.UserVO;
import com.fenvelin.user.service.usercancel.vo.UserCancelVO;
import com.fenvelin.user.service.userwallet.vo.UserWalletVO;

import java.util.Collections;
import java.util.Date;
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
public class UserController implements UserControllerService {

    /**
     * Shared mapper for user_info rows, matching columns to UserVO properties by name.
     */
    private static final BeanPropertyRowMapper<UserVO> USER = new BeanPropertyRowMapper<>(UserVO.class);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserVO createUser(@RequestParam("name") String name,
            @RequestParam(value = "avator", required = false) String avator,
            @RequestParam("msisdn") String msisdn, @RequestParam("type") UserType type,
            @RequestParam(value = "unifiedAccountId", required = false) Long unifiedAccountId) {
        // Random UUID primary key, reused to read the new user back.
        String id = UUID.randomUUID().toString();
        // avator and unifiedAccountId may be null and are then stored as null.
        jdbcTemplate.update("insert into user_info (id, name, avator, msisdn, type, unified_account_id) values (?, ?, ?, ?, ?, ?)",
                id, name, avator, msisdn, String.valueOf(type), unifiedAccountId);
        return queryUserById(id);
    }

    @Override
    public UserCancelVO createUserCancel(@RequestParam("msisdn") String msisdn) {
        String id = UUID.randomUUID().toString();
        // Each call adds a new cancel row stamped with the current time; earlier rows for the same
        // msisdn stay.
        jdbcTemplate.update("insert into user_cancel (id, msisdn, create_time) values (?, ?, ?)", id, msisdn, new Date());
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_cancel where id = ?",
                new BeanPropertyRowMapper<>(UserCancelVO.class), id));
    }

    @Override
    public boolean updateUserWallet(@RequestParam("zwId") String zwId,
            @RequestParam(value = "walletId", required = false) String walletId,
            @RequestParam(value = "bindBankId", required = false) String bindBankId) {
        // Upsert keyed on zw_id: a null walletId or bindBankId keeps the stored value on update;
        // when no row matched, a row is inserted with the given values, nulls included. Always
        // returns true.
        if (jdbcTemplate.update("update user_wallet set wallet_id = coalesce(?, wallet_id), bind_bank_id = coalesce(?, bind_bank_id) where zw_id = ?",
                walletId, bindBankId, zwId) == 0) {
            jdbcTemplate.update("insert into user_wallet (zw_id, wallet_id, bind_bank_id) values (?, ?, ?)", zwId, walletId, bindBankId);
        }
        return true;
    }

    @Override
    public UserWalletVO queryUserWalletById(@RequestParam("zwId") String zwId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_wallet where zw_id = ?",
                new BeanPropertyRowMapper<>(UserWalletVO.class), zwId));
    }

    @Override
    public ReadShareOrderRecordVO queryReadShareOrderRecordByUserId(@RequestParam("userId") String userId) {
        // limit 1 keeps singleResult from throwing when a user has several records; with no order
        // by, the database picks which row is returned.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from read_share_order_record where user_id = ? limit 1",
                new BeanPropertyRowMapper<>(ReadShareOrderRecordVO.class), userId));
    }

    @Override
    public ReadShareOrderRecordVO createReadShareOrderRecord(@RequestParam("userId") String userId) {
        // The VO is filled in memory and returned without reading the row back, so it carries only
        // id and userId.
        ReadShareOrderRecordVO record = new ReadShareOrderRecordVO();
        record.setId(UUID.randomUUID().toString());
        record.setUserId(userId);
        jdbcTemplate.update("insert into read_share_order_record (id, user_id) values (?, ?)", record.getId(), userId);
        return record;
    }

    @Override
    public UserCancelVO queryUserCancelByMsisdn(@RequestParam("msisdn") String msisdn) {
        // Picks the newest cancel row for the msisdn by create_time descending.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_cancel where msisdn = ? order by create_time desc limit 1",
                new BeanPropertyRowMapper<>(UserCancelVO.class), msisdn));
    }

    @Override
    public boolean saveUserAppChannel(@RequestParam("msisdn") String msisdn, @RequestParam("channel") String channel,
            @RequestParam("version") String version) {
        // merge keyed on msisdn replaces channel and version on a matching row or inserts a new
        // one.
        jdbcTemplate.update("merge into user_app_channel (msisdn, channel, version) key (msisdn) values (?, ?, ?)",
                msisdn, channel, version);
        return true;
    }

    @Override
    public UserVO updateUser(@RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "avator", required = false) String avator,
            @RequestParam(value = "msisdn", required = false) String msisdn,
            @RequestParam("id") String id, @RequestParam("type") UserType type) {
        // type is always overwritten because it is required; name, avator and msisdn change only
        // when given.
        jdbcTemplate.update("update user_info set type = ?, name = coalesce(?, name), avator = coalesce(?, avator), msisdn = coalesce(?, msisdn) where id = ?",
                String.valueOf(type), name, avator, msisdn, id);
        return queryUserById(id);
    }

    @Override
    public UserVO updateUserPart(@RequestParam("id") String id, @RequestParam(value = "part", required = false) UserPart part) {
        // Unlike the coalesce updates, a missing part sets the column to null.
        jdbcTemplate.update("update user_info set part = ? where id = ?", Objects.toString(part, null), id);
        return queryUserById(id);
    }

    @Override
    public UserVO insertUserFromChannel(@RequestParam("id") String id, @RequestParam("fromChannel") String fromChannel) {
        jdbcTemplate.update("update user_info set from_channel = ? where id = ?", fromChannel, id);
        return queryUserById(id);
    }

    @Override
    public boolean bindUserUnionId(@RequestParam("unionId") String unionId, @RequestParam("msisdn") String msisdn) {
        // Updates every user row with this msisdn and returns true when at least one matched; the
        // two bind methods below follow the same rule.
        return jdbcTemplate.update("update user_info set union_id = ? where msisdn = ?", unionId, msisdn) > 0;
    }

    @Override
    public boolean bindUserAppleOpenId(@RequestParam("openId") String openId, @RequestParam("msisdn") String msisdn) {
        return jdbcTemplate.update("update user_info set apple_open_id = ? where msisdn = ?", openId, msisdn) > 0;
    }

    @Override
    public boolean bindUserHuaweiUnionId(@RequestParam("huaweiUnionId") String huaweiUnionId,
            @RequestParam("msisdn") String msisdn) {
        return jdbcTemplate.update("update user_info set huawei_union_id = ? where msisdn = ?", huaweiUnionId, msisdn) > 0;
    }

    @Override
    public boolean checkUserUnifiedAccountId(@RequestParam("unifiedAccountId") Long unifiedAccountId,
            @RequestParam("msisdn") String msisdn) {
        // True only when some row has both this msisdn and this unified_account_id.
        return jdbcTemplate.queryForObject("select count(*) from user_info where msisdn = ? and unified_account_id = ?",
                Integer.class, msisdn, unifiedAccountId) > 0;
    }

    @Override
    public boolean checkUserUnionId(@RequestParam("msisdn") String msisdn) {
        // True when a row with this msisdn already has a non-null union_id.
        return jdbcTemplate.queryForObject("select count(*) from user_info where msisdn = ? and union_id is not null",
                Integer.class, msisdn) > 0;
    }

    @Override
    public void unbindUserUnionId(@RequestParam("userId") String userId) {
        // Clears union_id by user id, not msisdn, and reports nothing even when no row matched.
        jdbcTemplate.update("update user_info set union_id = null where id = ?", userId);
    }

    @Override
    public UserVO updateUserLabel(@RequestParam("id") String id,
            @RequestParam(value = "userLabel", required = false) String userLabel,
            @RequestParam(value = "weddingDate", required = false) Date weddingDate,
            @RequestParam(value = "hotelAmapId", required = false) String hotelAmapId,
            @RequestParam(value = "hotelName", required = false) String hotelName) {
        // Each label field changes only when supplied; weddingDate is bound as a java.util.Date.
        jdbcTemplate.update("update user_info set user_label = coalesce(?, user_label), wedding_date = coalesce(?, wedding_date), "
                + "hotel_amap_id = coalesce(?, hotel_amap_id), hotel_name = coalesce(?, hotel_name) where id = ?",
                userLabel, weddingDate, hotelAmapId, hotelName, id);
        return queryUserById(id);
    }

    @Override
    public UserVO queryUserById(@RequestParam("id") String id) {
        // Null for an unknown id; singleResult throws IncorrectResultSizeDataAccessException if
        // several rows share it.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_info where id = ?", USER, id));
    }

    @Override
    public List<UserVO> queryUserById(@RequestBody List<String> ids) {
        // Builds one placeholder per id, so three ids give id in (?, ?, ?); unknown ids are simply
        // absent, and rows are not returned in the order of ids.
        return jdbcTemplate.query("select * from user_info where id in (" + String.join(", ", Collections.nCopies(ids.size(), "?")) + ")",
                USER, ids.toArray());
    }

    @Override
    public UserVO queryUserByMsisdn(@RequestParam("msisdn") String msisdn) {
        // limit 1 picks a single row when several users share an msisdn, so singleResult never
        // sees more than one.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_info where msisdn = ? limit 1", USER, msisdn));
    }

    @Override
    public UserVO queryUserByUnionId(@RequestParam("unionId") String unionId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_info where union_id = ? limit 1", USER, unionId));
    }

    @Override
    public UserVO queryUserVOByAppleOpenId(@RequestParam("openId") String openId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_info where apple_open_id = ? limit 1", USER, openId));
    }

    @Override
    public List<UserVO> queryUserByFuzzy(@RequestParam("fuzzy") String fuzzy) {
        // Substring match on either name or msisdn; "%" and "_" inside the input also act as like
        // wildcards.
        String like = "%" + fuzzy + "%";
        return jdbcTemplate.query("select * from user_info where name like ? or msisdn like ?", USER, like, like);
    }
}
