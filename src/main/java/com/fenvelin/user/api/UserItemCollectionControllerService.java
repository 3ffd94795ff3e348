package com.fenvelin.user.api;

import com.fenvelin.user.entity.UserItemCollectionStatus;
import com.fenvelin.user.service.collection.bean.UserItemCollectionQueryBean;
import com.fenvelin.user.service.collection.vo.UserItemCollectionVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 收藏相关
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserItemCollectionControllerService {

    /**
     * 创建品牌收藏.
     * @param itemId   品牌包id<br>
     * @param userId   用户id<br>
     * @param status  状态<br>
     * @return UserItemCollectionVO
     */
    @RequestMapping(value = "/v1/createUserItemCollectionOrUpdate", method = RequestMethod.POST)
    UserItemCollectionVO createUserItemCollectionOrUpdate(
            @RequestParam(value = "itemId", required = true) long itemId,
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "status", required = true) UserItemCollectionStatus status
    );


    /**
     * 修改收藏.
     * @param id       收藏id<br>
     * @param itemId   品牌包id
     * @param userId   用户id
     * @param status    状态<br>
     * @return boolean
     */
    @RequestMapping(value = "/v1/updateUserItemCollection", method = RequestMethod.POST)
    boolean updateUserItemCollection(
            @RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "itemId", required = false) Long itemId,
            @RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "status", required = false) UserItemCollectionStatus status
    );


    /**
     * 通过品牌包id和用户id查询当前品牌包是否被当前用户收藏.
     * @param itemId    品牌包id<br>
     * @param userId   用户id<br>
     * @return UserItemCollectionVO
     */
    @RequestMapping(value = "/v1/queryUserItemCollectionByUserAndItem", method = RequestMethod.POST)
    UserItemCollectionVO queryUserItemCollectionByUserAndItem(
            @RequestParam(value = "itemId", required = true) long itemId,
            @RequestParam(value = "userId", required = true) String userId
    );


    /**
     * 查询品牌包用户的收藏.
     * @param userId   用户id<br>
     * @return    List<UserItemCollectionVO>
     */
    @RequestMapping(value = "/v1/queryUserItemCollectionByUserId", method = RequestMethod.POST)
    List<UserItemCollectionVO> queryUserItemCollectionByUserId(
            @RequestParam(value = "userId", required = true) String userId
    );


    /***
    * 通过查询条件查询用户收藏的品牌包.
    * @param userItemCollectionQueryBean  UserItemCollectionQueryBean
    * @return List<UserItemCollectionVO>
    */
    @RequestMapping(value = "/v1/queryUserItemCollectionByQueryBean", method = RequestMethod.POST,consumes = "application/json ")
    List<UserItemCollectionVO> queryUserItemCollectionByQueryBean(
            @RequestBody(required = true) UserItemCollectionQueryBean userItemCollectionQueryBean
    );
















}
