/*
 * Echo endpoints with no state. Each method returns its single request parameter unchanged, which
 * lets a client check how booleans, numbers, a character and a string bind from the request and
 * come back in the response.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserTestApiService;

import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserTestApiController implements UserTestApiService {

    @Override
    public boolean getBoolean(@RequestParam("b") boolean b) {
        return b;
    }

    @Override
    public short getShort(@RequestParam("s") short s) {
        return s;
    }

    @Override
    public char getChar(@RequestParam("c") char c) {
        // The parameter binds to a char, so its text must convert to a single character.
        return c;
    }

    @Override
    public int getInt(@RequestParam("i") int i) {
        return i;
    }

    @Override
    public long getLong(@RequestParam("l") long l) {
        return l;
    }

    @Override
    public String getString(@RequestParam("str") String s) {
        return s;
    }

    @Override
    public double getdouble(@RequestParam("d") double d) {
        return d;
    }

    @Override
    public float getfloat(@RequestParam("f") float f) {
        return f;
    }
}
