/*
 * Integration tests for the user endpoints, reached through Feign clients. Each test creates a
 * user under a fresh msisdn, then exercises lookups, partial updates, third-party id binding,
 * cancellation and share read records, wallet updates and app channel saves. Most records are
 * keyed by that msisdn. One check reads user_app_channel directly with JdbcTemplate.
 */
package com.fenvelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvelin.user.api.UserControllerService;
import com.fenvelin.user.entity.UserPart;
import com.fenvelin.user.entity.UserType;
import com.fenvelin.user.service.user.vo.UserVO;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class UserControllerTest extends ApiTestBase {

    @Autowired
    private UserControllerService api;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Strips the non-digits from a random UUID and keeps the first ten, so msisdn is "1" plus ten
     * digits, eleven in all. It is new for each test instance.
     */
    private final String msisdn = "1" + UUID.randomUUID().toString().replaceAll("\\D", "").substring(0, 10);

    private UserVO create(String name) {
        // 7 is the unified account id that checkUserUnifiedAccountId later compares against.
        return api.createUser(name, "a.png", msisdn, UserType.PERSONAL, 7L);
    }

    @Test
    public void createdUserIsFoundByIdMsisdnAndFuzzyText() {
        UserVO user = create("Zhang Wei");
        assertEquals(user, api.queryUserById(user.getId()));
        // The unknown id is skipped, leaving only the created user.
        assertEquals(Arrays.asList(user), api.queryUserById(Arrays.asList(user.getId(), "missing")));
        assertEquals(user, api.queryUserByMsisdn(msisdn));
        // Fuzzy search matches a fragment inside the name and a run of digits inside the msisdn.
        assertTrue(api.queryUserByFuzzy("ng We").contains(user));
        assertTrue(api.queryUserByFuzzy(msisdn.substring(3, 9)).contains(user));
    }

    @Test
    public void updatesSetOnlyWhatIsGiven() {
        String id = create("Li").getId();
        // Null arguments keep the stored values, so the avatar stays a.png.
        UserVO user = api.updateUser("Li Na", null, null, id, UserType.ENTERPRISE);
        assertEquals("Li Na", user.getName());
        assertEquals("a.png", user.getAvator());
        assertEquals(UserType.ENTERPRISE, user.getType());
        assertEquals(UserPart.MERCHANT, api.updateUserPart(id, UserPart.MERCHANT).getPart());
        assertEquals("ad", api.insertUserFromChannel(id, "ad").getFromChannel());
        Date weddingDate = new Date(1790000000000L);
        user = api.updateUserLabel(id, "{\"style\":\"beach\"}", weddingDate, "B0FF", "Hotel");
        assertEquals(weddingDate, user.getWeddingDate());
        // A later call with nulls keeps hotelAmapId B0FF even though the hotel name changes.
        assertEquals("B0FF", api.updateUserLabel(id, null, null, null, "Other").getHotelAmapId());
    }

    @Test
    public void thirdPartyAccountsBindByMsisdn() {
        String id = create("Wang").getId();
        assertTrue(api.bindUserUnionId("wx-" + id, msisdn));
        assertTrue(api.bindUserAppleOpenId("apple-" + id, msisdn));
        assertTrue(api.bindUserHuaweiUnionId("hw-" + id, msisdn));
        // No user has this msisdn, so nothing is bound and the call returns false.
        assertFalse(api.bindUserUnionId("wx-other", "00000000000"));
        assertTrue(api.checkUserUnionId(msisdn));
        assertTrue(api.checkUserUnifiedAccountId(7L, msisdn));
        assertFalse(api.checkUserUnifiedAccountId(8L, msisdn));
        assertEquals(id, api.queryUserByUnionId("wx-" + id).getId());
        // The lookup by one bound id returns a user that carries another, which shows all three
        // ids landed on the same row.
        assertEquals("hw-" + id, api.queryUserVOByAppleOpenId("apple-" + id).getHuaweiUnionId());
        api.unbindUserUnionId(id);
        // Unbinding by user id clears the union id, so the check turns false.
        assertFalse(api.checkUserUnionId(msisdn));
    }

    @Test
    public void cancellationIsRecordedAndFound() {
        assertNull(api.queryUserCancelByMsisdn(msisdn));
        assertEquals(api.createUserCancel(msisdn), api.queryUserCancelByMsisdn(msisdn));
    }

    @Test
    public void walletIsCreatedThenChanged() {
        assertTrue(api.updateUserWallet(msisdn, "w1", "b1"));
        // A null wallet id keeps w1 while the bank changes to b2.
        assertTrue(api.updateUserWallet(msisdn, null, "b2"));
        assertEquals("w1 b2", api.queryUserWalletById(msisdn).getWalletId() + " " + api.queryUserWalletById(msisdn).getBindBankId());
    }

    @Test
    public void shareReadRecordIsFoundAfterCreation() {
        assertNull(api.queryReadShareOrderRecordByUserId(msisdn));
        assertEquals(api.createReadShareOrderRecord(msisdn), api.queryReadShareOrderRecordByUserId(msisdn));
    }

    @Test
    public void appChannelKeepsTheLatest() {
        assertTrue(api.saveUserAppChannel(msisdn, "huawei", "1.0"));
        assertTrue(api.saveUserAppChannel(msisdn, "xiaomi", "1.1"));
        // queryForObject throws if several rows match. The value shows the second save replaced
        // the first instead of adding a row. || concatenates text in SQL.
        assertEquals("xiaomi 1.1", jdbcTemplate.queryForObject(
                "select channel || ' ' || version from user_app_channel where msisdn = ?", String.class, msisdn));
    }
}
