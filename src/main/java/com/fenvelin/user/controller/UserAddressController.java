/*
 * Creates, edits, deletes and looks up user address rows with JdbcTemplate. Each write path ends
 * in queryUserAddressById, so callers get the stored row, or null if the id matched nothing.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserAddressControllerService;
import com.fenvelin.user.service.useraddress.bean.UserAddressCreateBean;
import com.fenvelin.user.service.useraddress.bean.UserAddressUpdateBean;
import com.fenvelin.user.service.useraddress.vo.UserAddressVO;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserAddressController implements UserAddressControllerService {

    private static final BeanPropertyRowMapper<UserAddressVO> ADDRESS = new BeanPropertyRowMapper<>(UserAddressVO.class);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserAddressVO createUserAddress(@RequestBody UserAddressCreateBean bean) {
        // Random UUID key, kept so the inserted row can be fetched again.
        String id = UUID.randomUUID().toString();
        jdbcTemplate.update("insert into user_address (id, user_id, name, msisdn, address) values (?, ?, ?, ?, ?)",
                id, bean.getUserId(), bean.getName(), bean.getMsisdn(), bean.getAddress());
        return queryUserAddressById(id);
    }

    @Override
    public UserAddressVO updateUserAddress(@RequestBody UserAddressUpdateBean bean) {
        // coalesce leaves name, msisdn or address unchanged when the bean field is null; user_id
        // is never changed here.
        jdbcTemplate.update("update user_address set name = coalesce(?, name), msisdn = coalesce(?, msisdn), address = coalesce(?, address) where id = ?",
                bean.getName(), bean.getMsisdn(), bean.getAddress(), bean.getId());
        return queryUserAddressById(bean.getId());
    }

    @Override
    public UserAddressVO deleteUserAddress(@RequestParam("id") String id) {
        // Reads the row before deleting it so the removed address can be returned; an unknown id
        // returns null and deletes nothing.
        UserAddressVO address = queryUserAddressById(id);
        jdbcTemplate.update("delete from user_address where id = ?", id);
        return address;
    }

    @Override
    public List<UserAddressVO> queryUserAddressByUserId(@RequestParam("userId") String userId) {
        // Returns an empty list, not null, when the user has no addresses.
        return jdbcTemplate.query("select * from user_address where user_id = ?", ADDRESS, userId);
    }

    @Override
    public UserAddressVO queryUserAddressById(@RequestParam("id") String id) {
        // singleResult returns null for no match and throws if more than one row shares the id.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_address where id = ?", ADDRESS, id));
    }
}
