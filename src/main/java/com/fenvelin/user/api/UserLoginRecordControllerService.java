package com.fenvelin.user.api;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 登录相关
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserLoginRecordControllerService {


     /**
      * 登录日志
      * @param msisdn 电话号码
      * @param channel 登录渠道
      */
     @RequestMapping(value = "/v1/create/user/login/record", method = RequestMethod.POST)
    void createUserLoginRecord(
                 @RequestParam(value = "msisdn", required = true) String msisdn,
               @RequestParam(value = "channel", required = true) String channel
     );



}
