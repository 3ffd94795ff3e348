package com.fenvelin.user.api;

import com.fenvelin.user.service.useraddress.bean.UserAddressCreateBean;
import com.fenvelin.user.service.useraddress.bean.UserAddressUpdateBean;
import com.fenvelin.user.service.useraddress.vo.UserAddressVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户收货地址
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserAddressControllerService {


    /**
     * 创建用户收货地址.
     * @param userAddressCreateBean  创建用户收获地址的bean
     * @return UserAddressVO
     * @see UserAddressCreateBean
     */
    @RequestMapping(value = "/v1/createUserAddress", method = RequestMethod.POST,consumes = "application/json ")
    UserAddressVO createUserAddress(
            @RequestBody(required = true) UserAddressCreateBean userAddressCreateBean
    );

    /**
     * 修改用户收货地址.
     * @param userAddressUpdateBean   修改用户收货地址的bean
     * @return UserAddressVO
     * @see UserAddressUpdateBean
     */
    @RequestMapping(value = "/v1/updateUserAddress", method = RequestMethod.POST,consumes = "application/json ")
    UserAddressVO updateUserAddress(
            @RequestBody(required = true) UserAddressUpdateBean userAddressUpdateBean
    );
    /**
     * 删除收货地址
     * @param id   用户的收货地址id
     * @return      UserAddressVO
     */
    @RequestMapping(value = "/v1/deleteUserAddress", method = RequestMethod.POST)
    UserAddressVO deleteUserAddress(
            @RequestParam(value = "id", required = true) String id
    );

    /**
     * 根据userId获取用户的收货地址
     * @param userId    用户id
     * @return         List<UserAddressVO>
     */
    @RequestMapping(value = "/v1/queryUserAddressByUserId", method = RequestMethod.POST)
    List<UserAddressVO> queryUserAddressByUserId(
            @RequestParam(value = "userId", required = true) String userId
    );

    /**
     * 根据收货地址id获取用户的收货地址
     * @param id    用户的收货地址id
     * @return          UserAddressVO
     */
    @RequestMapping(value = "/v1/queryUserAddressById", method = RequestMethod.POST)
    UserAddressVO queryUserAddressById(
            @RequestParam(value = "id", required = true) String id
    );

}
