/*
 * Exercises the user tag API through autowired client services: binding devices to a user, and a
 * tag job, started over HTTP, that copies each user's label onto the tags of that user's device
 * record.
 */
package com.fenvelin.user;

import static org.junit.Assert.assertEquals;

import com.fenvelin.user.api.UserControllerService;
import com.fenvelin.user.api.UserTagControllerService;
import com.fenvelin.user.entity.UserType;
import com.fenvelin.user.job.UserTagJob;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.client.RestTemplate;

public class UserTagTest extends ApiTestBase {

    @Autowired
    private UserTagControllerService tags;
    @Autowired
    private UserControllerService users;

    @Test
    public void aNewDeviceReplacesTheOld() {
        tags.userDeviceBind("d1", "u1");
        // Binding a second device to the same user leaves only the latest one visible, so the
        // lookup yields d2 and not d1.
        tags.userDeviceBind("d2", "u1");
        assertEquals("d2", tags.getUserDevice("u1").getDeviceId());
    }

    @Test
    public void tagJobCopiesEachUsersLabelToTags() {
        String a = users.createUser("A", null, "13700000001", UserType.PERSONAL, null).getId();
        String b = users.createUser("B", null, "13700000002", UserType.PERSONAL, null).getId();
        tags.userDeviceBind("da", a);
        tags.userDeviceBind("db", b);
        users.updateUserLabel(a, "beach", null, null, null);
        users.updateUserLabel(b, "garden", null, null, null);
        runJob();
        assertEquals("beach", tags.getUserDevice(a).getTags());
        assertEquals("garden", tags.getUserDevice(b).getTags());
        // Relabelling and running the job again shows that tags are overwritten by the new label
        // rather than kept from the first run.
        users.updateUserLabel(a, "church", null, null, null);
        runJob();
        assertEquals("church", tags.getUserDevice(a).getTags());
    }

    private void runJob() {
        // Posts an empty body to the job path on the service at port 18080 and requires the reply
        // "done" before any tag is checked.
        assertEquals("done", new RestTemplate().postForObject("http://localhost:18080" + UserTagJob.USER_TAG_JOB, null, String.class));
    }
}
