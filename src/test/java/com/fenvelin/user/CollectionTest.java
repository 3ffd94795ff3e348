/*
 * Integration tests that drive the case and item collection endpoints through Feign clients
 * against the running service. JUnit 4 builds a new instance for each test method, so every test
 * works under its own random userId. Rows left by other tests therefore do not change the counts
 * asserted here. The case tests cover re-collecting a case, status changes, deletion by a list of
 * case ids, newest-first paging and the cleanup job. The item tests cover upsert by user and item,
 * partial update and filtering with a query bean.
 */
package com.fenvelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvelin.user.api.UserCaseCollectionControllerService;
import com.fenvelin.user.api.UserItemCollectionControllerService;
import com.fenvelin.user.entity.CaseCollectionType;
import com.fenvelin.user.entity.UserCaseCollectionStatus;
import com.fenvelin.user.entity.UserItemCollectionStatus;
import com.fenvelin.user.service.collection.bean.UserItemCollectionQueryBean;
import com.fenvelin.user.service.collection.vo.UserCaseCollectionVO;
import com.fenvelin.user.service.collection.vo.UserItemCollectionVO;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CollectionTest extends ApiTestBase {

    private static final UserCaseCollectionStatus COLLECTED = UserCaseCollectionStatus.COLLECTED;
    private static final UserCaseCollectionStatus CANCELED = UserCaseCollectionStatus.CANCELED;

    @Autowired
    private UserCaseCollectionControllerService cases;
    @Autowired
    private UserItemCollectionControllerService items;

    /**
     * Drawn again for each test method. Every created row and every count is scoped to this id.
     */
    private final String userId = UUID.randomUUID().toString();

    @Test
    public void collectingACaseAgainUpdatesTheSameCollection() {
        UserCaseCollectionVO first = cases.createUserCaseCollection("c1", userId, CaseCollectionType.CASE);
        cases.updateUserCaseCollection(first.getId(), CANCELED);
        // Collecting the same case for the same user again reuses the canceled row instead of
        // inserting a second one, and sets its status back to COLLECTED.
        UserCaseCollectionVO again = cases.createUserCaseCollection("c1", userId, CaseCollectionType.PICTURE);
        assertEquals(first.getId(), again.getId());
        assertEquals(COLLECTED, again.getStatus());
        // Equality covers every field of the VO, type included, so the lookup must return exactly
        // what the second create returned.
        assertEquals(again, cases.queryUserCaseCollectionByUserAndCase("c1", userId));
    }

    @Test
    public void statusChangesAndChosenCasesAreRemoved() {
        String id = cases.createUserCaseCollection("c1", userId, CaseCollectionType.CASE).getId();
        assertEquals(CANCELED, cases.updateUserCaseCollection(id, CANCELED).getStatus());
        cases.createUserCaseCollection("c2", userId, CaseCollectionType.CASE);
        // The same case under another user, which the delete below must leave alone.
        cases.createUserCaseCollection("c1", "other" + userId, CaseCollectionType.CASE);
        // Returns true because c1 existed even though c9 did not. The repeated call returns false
        // because nothing matches any more.
        assertTrue(cases.deleteUserCaseCollectionList(Arrays.asList("c1", "c9"), userId));
        assertFalse(cases.deleteUserCaseCollectionList(Arrays.asList("c1", "c9"), userId));
        // Only c2 remains collected for this user. The other user's c1 still counts as 1.
        assertEquals(1, cases.countUserCaseCollection(userId, COLLECTED));
        assertEquals(1, cases.countUserCaseCollection("other" + userId, COLLECTED));
    }

    @Test
    public void listIsNewestFirstFilteredAndPaged() throws InterruptedException {
        for (String caseId : Arrays.asList("c1", "c2", "c3", "c4")) {
            cases.createUserCaseCollection(caseId, userId, CaseCollectionType.CASE);
            // Spaces out the creation times so the newest-first order is strict.
            Thread.sleep(5);
        }
        cases.updateUserCaseCollection(cases.queryUserCaseCollectionByUserAndCase("c3", userId).getId(), CANCELED);
        // With c3 canceled, the collected cases newest first are c4, c2 and c1. Skipping one and
        // taking one leaves c2.
        List<UserCaseCollectionVO> page = cases.queryUserCaseCollectionList(userId, COLLECTED, 1, 1);
        assertEquals(1, page.size());
        assertEquals("c2", page.get(0).getCaseId());
        assertEquals(3, cases.countUserCaseCollection(userId, COLLECTED));
    }

    @Test
    public void processRemovesEveryCanceledCollection() {
        cases.createUserCaseCollection("c1", userId, CaseCollectionType.CASE);
        cases.updateUserCaseCollection(cases.createUserCaseCollection("c2", userId, CaseCollectionType.CASE).getId(), CANCELED);
        // Afterwards this user has no canceled collection left, while the collected c1 stays.
        assertTrue(cases.process());
        assertEquals(0, cases.countUserCaseCollection(userId, CANCELED));
        assertEquals(1, cases.countUserCaseCollection(userId, COLLECTED));
    }

    @Test
    public void itemCollectionIsAddedThenUpdated() {
        UserItemCollectionVO added = items.createUserItemCollectionOrUpdate(9L, userId, UserItemCollectionStatus.COLLECTED);
        // Using the same user and item again updates the existing row, so the id is unchanged.
        UserItemCollectionVO updated = items.createUserItemCollectionOrUpdate(9L, userId, UserItemCollectionStatus.CANCELED);
        assertEquals(added.getId(), updated.getId());
        // Moves the collection to item 10. The null arguments leave the other fields alone, so the
        // status stays CANCELED. An unknown id returns false.
        assertTrue(items.updateUserItemCollection(added.getId(), 10L, null, null));
        assertFalse(items.updateUserItemCollection("missing", 10L, null, null));
        assertNull(items.queryUserItemCollectionByUserAndItem(9L, userId));
        assertEquals(UserItemCollectionStatus.CANCELED, items.queryUserItemCollectionByUserAndItem(10L, userId).getStatus());
        // The user's full list holds exactly that one collection.
        assertEquals(Arrays.asList(items.queryUserItemCollectionByUserAndItem(10L, userId)), items.queryUserItemCollectionByUserId(userId));
    }

    @Test
    public void queryBeanFiltersByWhatIsSetAndPages() {
        for (long itemId = 1; itemId <= 3; itemId++) {
            items.createUserItemCollectionOrUpdate(itemId, userId, UserItemCollectionStatus.COLLECTED);
        }
        items.createUserItemCollectionOrUpdate(4L, userId, UserItemCollectionStatus.CANCELED);
        UserItemCollectionQueryBean bean = new UserItemCollectionQueryBean();
        bean.setUserId(userId);
        assertEquals(4, items.queryUserItemCollectionByQueryBean(bean).size());
        bean.setStatus(UserItemCollectionStatus.COLLECTED);
        assertEquals(3, items.queryUserItemCollectionByQueryBean(bean).size());
        // Items 1 to 3 are collected. Starting at 2 skips two of them and rows 2 caps the page,
        // which leaves one.
        bean.setStart(2);
        bean.setRows(2);
        assertEquals(1, items.queryUserItemCollectionByQueryBean(bean).size());
    }
}
