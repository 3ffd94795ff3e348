package com.fenvelin.user.api;

import com.fenvelin.user.service.tag.vo.UserTagVO;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 标签
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserTagControllerService {


     /**
      * 设备号绑定账号
      * @param deviceId 设备号
      * @param userId 用户id
      * @return boolean
      */
     @RequestMapping(value = "/v1/userDeviceBind", method = RequestMethod.POST)
    boolean userDeviceBind(
                 @RequestParam(value = "deviceId", required = true) String deviceId,
               @RequestParam(value = "userId", required = true) String userId
     );

     /**
      * 获取已绑定的设备
      * @param userId 用户id
      * @return UserTagVO
      */
     @RequestMapping(value = "/v1/getUserDevice", method = RequestMethod.POST)
    UserTagVO getUserDevice(
               @RequestParam(value = "userId", required = true) String userId
     );



}
