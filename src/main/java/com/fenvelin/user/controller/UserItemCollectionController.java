/*
 * Tracks per-user item collection rows matched by item id and user id.
 * createUserItemCollectionOrUpdate updates the status of the pair or inserts it, then returns it
 * through queryUserItemCollectionByUserAndItem; the other methods edit rows by id or list them by
 * user, status and page.
 */
package com.fenvelin.user.controller;

import com.fenvelin.user.api.UserItemCollectionControllerService;
import com.fenvelin.user.entity.UserItemCollectionStatus;
import com.fenvelin.user.service.collection.bean.UserItemCollectionQueryBean;
import com.fenvelin.user.service.collection.vo.UserItemCollectionVO;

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
public class UserItemCollectionController implements UserItemCollectionControllerService {

    private static final BeanPropertyRowMapper<UserItemCollectionVO> COLLECTION = new BeanPropertyRowMapper<>(UserItemCollectionVO.class);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public UserItemCollectionVO createUserItemCollectionOrUpdate(@RequestParam("itemId") long itemId,
            @RequestParam("userId") String userId, @RequestParam("status") UserItemCollectionStatus status) {
        // Status-only update on the item and user pair; zero changed rows means the pair is new,
        // so it is inserted under a random UUID.
        if (jdbcTemplate.update("update user_item_collection set status = ? where item_id = ? and user_id = ?",
                String.valueOf(status), itemId, userId) == 0) {
            jdbcTemplate.update("insert into user_item_collection (id, item_id, user_id, status) values (?, ?, ?, ?)",
                    UUID.randomUUID().toString(), itemId, userId, String.valueOf(status));
        }
        return queryUserItemCollectionByUserAndItem(itemId, userId);
    }

    @Override
    public boolean updateUserItemCollection(@RequestParam("id") String id,
            @RequestParam(value = "itemId", required = false) Long itemId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "status", required = false) UserItemCollectionStatus status) {
        // An itemId, userId or status left null keeps its stored value; returns whether any row
        // with this id was matched.
        return jdbcTemplate.update("update user_item_collection set item_id = coalesce(?, item_id), user_id = coalesce(?, user_id), "
                + "status = coalesce(?, status) where id = ?", itemId, userId, Objects.toString(status, null), id) > 0;
    }

    @Override
    public UserItemCollectionVO queryUserItemCollectionByUserAndItem(@RequestParam("itemId") long itemId,
            @RequestParam("userId") String userId) {
        // singleResult gives null when the pair has no row and throws if the pair is stored more
        // than once.
        return DataAccessUtils.singleResult(jdbcTemplate.query("select * from user_item_collection where item_id = ? and user_id = ?",
                COLLECTION, itemId, userId));
    }

    @Override
    public List<UserItemCollectionVO> queryUserItemCollectionByUserId(@RequestParam("userId") String userId) {
        // Rows of every status are returned; an unknown user yields an empty list.
        return jdbcTemplate.query("select * from user_item_collection where user_id = ?", COLLECTION, userId);
    }

    @Override
    public List<UserItemCollectionVO> queryUserItemCollectionByQueryBean(@RequestBody UserItemCollectionQueryBean bean) {
        // A null status stays null, which switches its filter clause off.
        String status = Objects.toString(bean.getStatus(), null);
        // The userId and status filters each drop out when null; rows and start fall back to limit
        // -1 and offset 0, and rows 20 with start 40 gives rows 41 to 60 in database order.
        return jdbcTemplate.query("select * from user_item_collection where (? is null or user_id = ?) and (? is null or status = ?) "
                + "limit coalesce(?, -1) offset coalesce(?, 0)", COLLECTION, bean.getUserId(), bean.getUserId(), status, status,
                bean.getRows(), bean.getStart());
    }
}
