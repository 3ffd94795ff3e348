/*
 * Integration tests for addresses, browse records, feedback, login records and registration
 * counts, called through Feign clients against the running service. Each test instance has a
 * random userId, and count() plus the direct SQL checks read only that user's rows. Failed server
 * calls surface in the client as FeignException, which the browse test uses to show a bad time
 * string stores nothing.
 */
package com.fenvelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvelin.user.api.UserAddressControllerService;
import com.fenvelin.user.api.UserBrowseRecordControllerService;
import com.fenvelin.user.api.UserFeedbackControllerService;
import com.fenvelin.user.api.UserLoginRecordControllerService;
import com.fenvelin.user.api.UserRegisterRecordControllerService;
import com.fenvelin.user.entity.ClientType;
import com.fenvelin.user.entity.ReadStatus;
import com.fenvelin.user.service.browse.vo.UserBrowseRecordVO;
import com.fenvelin.user.service.feedback.bean.FeedbackCreateBean;
import com.fenvelin.user.service.feedback.vo.UserFeedbackVO;
import com.fenvelin.user.service.useraddress.bean.UserAddressCreateBean;
import com.fenvelin.user.service.useraddress.bean.UserAddressUpdateBean;
import com.fenvelin.user.service.useraddress.vo.UserAddressVO;
import com.fenvelin.user.service.userregisterrecord.vo.UserRegisterRecordCountVO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import feign.FeignException;

public class UserRecordsTest extends ApiTestBase {

    @Autowired
    private UserAddressControllerService addresses;
    @Autowired
    private UserBrowseRecordControllerService browses;
    @Autowired
    private UserFeedbackControllerService feedbacks;
    @Autowired
    private UserLoginRecordControllerService logins;
    @Autowired
    private UserRegisterRecordControllerService registers;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final String userId = UUID.randomUUID().toString();

    @Test
    public void addressesAreCreatedUpdatedListedAndDeleted() {
        UserAddressCreateBean create = new UserAddressCreateBean();
        create.setUserId(userId);
        create.setName("Home");
        create.setAddress("1 Road");
        UserAddressVO home = addresses.createUserAddress(create);
        create.setName("Office");
        // The same bean is reused with only the name changed, giving a second address.
        UserAddressVO office = addresses.createUserAddress(create);
        UserAddressUpdateBean update = new UserAddressUpdateBean();
        update.setId(home.getId());
        update.setMsisdn("13900000000");
        // Only the msisdn is set, so the name stays Home.
        home = addresses.updateUserAddress(update);
        assertEquals("Home", home.getName());
        assertEquals("13900000000", home.getMsisdn());
        assertEquals(office, addresses.queryUserAddressById(office.getId()));
        // Delete returns the removed address, and a later lookup gives null.
        assertEquals(office, addresses.deleteUserAddress(office.getId()));
        assertNull(addresses.queryUserAddressById(office.getId()));
        assertEquals(1, addresses.queryUserAddressByUserId(userId).size());
    }

    @Test
    public void browseRecordIsAddedThenUpdated() {
        UserBrowseRecordVO added = browses.createOrUpdateUserBrowse(null, userId, ClientType.APP, "case-1",
                ReadStatus.READ, null, "2026-12-01 10:20:30");
        // Timestamp.valueOf reads the text in the JVM's default time zone, so this matches only
        // when the service parses it the same way.
        assertEquals(Timestamp.valueOf("2026-12-01 10:20:30").getTime(), added.getReadTime().getTime());
        // Passing an existing id updates that record. A null quote flag keeps the earlier READ.
        UserBrowseRecordVO updated = browses.createOrUpdateUserBrowse(added.getId(), userId, ClientType.APP, "case-1",
                null, ReadStatus.READ, "2026-12-02 08:00:00");
        assertEquals(added.getId(), updated.getId());
        assertEquals(ReadStatus.READ, updated.getIsReadQuote());
        assertEquals(ReadStatus.READ, updated.getIsReadPicture());
        assertEquals(1, count("user_browse_record"));
        try {
            // A read time that does not fit the date format fails on the server.
            browses.createOrUpdateUserBrowse(null, userId, ClientType.APP, "case-2", null, null, "yesterday");
            // AssertionError is not a FeignException, so it escapes the catch and fails the test.
            throw new AssertionError("a readTimeStr that is no time was taken");
        } catch (FeignException e) {
            // The failed call added no row.
            assertEquals(1, count("user_browse_record"));
        }
    }

    @Test
    public void feedbackIsStored() {
        FeedbackCreateBean bean = new FeedbackCreateBean();
        bean.setUserId(userId);
        bean.setClientType(ClientType.MINI_PROGRAM);
        bean.setContent("Nice");
        UserFeedbackVO feedback = feedbacks.createUserFeedBack(bean);
        assertEquals(ClientType.MINI_PROGRAM, feedback.getClientType());
        assertEquals("Nice", feedback.getContent());
    }

    @Test
    public void loginIsRecordedWithItsTime() {
        // The second argument is stored as the channel, which the query below filters on.
        logins.createUserLoginRecord("13800000000", userId);
        // A create time within the last minute shows the service stamps it at insert.
        assertTrue(jdbcTemplate.queryForObject("select create_time from user_login_record where msisdn = '13800000000' and channel = ?",
                Date.class, userId).getTime() > System.currentTimeMillis() - 60000);
    }

    @Test
    public void registrationsAreCountedPerChannelInTheRange() {
        registers.createUserRegisterRecord("1", "app");
        registers.createUserRegisterRecord("2", "app");
        registers.createUserRegisterRecord("3", "web");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String before = format.format(new Date(System.currentTimeMillis() - 60000));
        // From one minute ago to a far date, this gives app with 2 and web with 1 once sorted by
        // channel. That holds only if no other registration falls in the same minute.
        List<UserRegisterRecordCountVO> counts = registers.countUserRegisterRecord(before, "2100-01-01 00:00:00");
        counts.sort(Comparator.comparing(UserRegisterRecordCountVO::getChannel));
        assertEquals(2, counts.size());
        assertEquals(2, counts.get(0).getCount());
        assertEquals(1, counts.get(1).getCount());
        // A range ending one minute ago holds none of these registrations.
        assertTrue(registers.countUserRegisterRecord("2000-01-01 00:00:00", before).isEmpty());
    }

    private int count(String table) {
        // Counts this test user's rows in the given table. The table name is joined into the SQL
        // text, while the user id is bound.
        return jdbcTemplate.queryForObject("select count(*) from " + table + " where user_id = ?", Integer.class, userId);
    }
}
