/*
 * Checks that the test API returns unchanged each primitive type it offers, and a string holding a
 * space and an ampersand.
 */
package com.fenvelin.user;

import static org.junit.Assert.assertEquals;

import com.fenvelin.user.api.UserTestApiService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserTestApiTest extends ApiTestBase {

    @Autowired
    private UserTestApiService api;

    @Test
    public void eachTypeComesBack() {
        assertEquals(true, api.getBoolean(true));
        assertEquals((short) -7, api.getShort((short) -7));
        assertEquals('x', api.getChar('x'));
        assertEquals(42, api.getInt(42));
        assertEquals(9_000_000_000L, api.getLong(9_000_000_000L));
        assertEquals("a b&c", api.getString("a b&c"));
        // A delta of 0 demands exact equality; 1.25 and 2.5 are exact in binary, so no rounding
        // slack is needed.
        assertEquals(1.25, api.getdouble(1.25), 0);
        assertEquals(2.5f, api.getfloat(2.5f), 0);
    }
}
