package com.fenvelin.user.api;

import com.fenvelin.user.entity.CaseCollectionType;
import com.fenvelin.user.entity.UserCaseCollectionStatus;
import com.fenvelin.user.service.collection.vo.UserCaseCollectionVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户收藏相关<br>
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserCaseCollectionControllerService {

    /**
     * 创建用户案例收藏 或者 修改用户案例收藏状态.
     * @param caseId       案例id
     * @param userId       用户id
     * @param type         收藏类型
     * @return             UserCaseCollectionVO
     */
    @RequestMapping(value = "/v1/createUserCaseCollection", method = RequestMethod.POST)
    UserCaseCollectionVO createUserCaseCollection(
            @RequestParam(value = "caseId", required = true) String caseId,
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "type", required = true) CaseCollectionType type
    );


    /**
     * 修改用户案例收藏状态.
     * @param id       用户收藏id
     * @param status   状态
     * @return         UserCaseCollectionVO
     */
    @RequestMapping(value = "/v1/updateUserCaseCollection", method = RequestMethod.POST)
    UserCaseCollectionVO updateUserCaseCollection(
            @RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "status", required = true) UserCaseCollectionStatus status
    );



    /**
     * 批量删除用户先关收藏.
     * @param caseIds     案例ids<br>
     * @param userId      用户id<br>
     * @return    boolean
     */
    @RequestMapping(value = "/v1/deleteUserCaseCollectionList", method = RequestMethod.POST)
    boolean deleteUserCaseCollectionList(
            @RequestParam(value = "caseIds", required = true) List caseIds,
            @RequestParam(value = "userId", required = true) String userId
    );


    /**
     * 查询用户的收藏.
     * @param caseId   案例id<br>
     * @param userId   用户id<br>
     * @return      UserCaseCollectionVO
     */
    @RequestMapping(value = "/v1/queryUserCaseCollectionByUserAndCase", method = RequestMethod.POST)
    UserCaseCollectionVO queryUserCaseCollectionByUserAndCase(
            @RequestParam(value = "caseId", required = true) String caseId,
            @RequestParam(value = "userId", required = true) String userId

    );


    /**
     * 查看客户收藏列表.
     * @param userId   用户id<br>
     * @param status   状态<br>
     * @param start    起始条数<br>
     * @param rows     每页条数<br>
     * @return  List<UserCaseCollectionVO>
     */
    @RequestMapping(value = "/v1/queryUserCaseCollectionList", method = RequestMethod.POST)
    List<UserCaseCollectionVO>  queryUserCaseCollectionList(
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "status", required = false) UserCaseCollectionStatus status,
            @RequestParam(value = "start", required = false) Integer start,
            @RequestParam(value = "rows", required = false) Integer rows
    );


    /**
     * 查看客户收藏数量.
     * @param userId   用户id
     * @param status   状态
     * @return  int
     */
    @RequestMapping(value = "/v1/countUserCaseCollection", method = RequestMethod.POST)
    int countUserCaseCollection(
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "status", required = true) UserCaseCollectionStatus status
    );


    /**
     * 调用 /v1/process 接口.
     * @return boolean
     */
    @RequestMapping(value = "/v1/process", method = RequestMethod.POST)
    boolean process(

    );



}
