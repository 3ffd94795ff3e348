package com.fenvelin.user.api;

import com.fenvelin.user.service.userregisterrecord.vo.UserRegisterRecordCountVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 注册相关
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserRegisterRecordControllerService {


     /**
      * 注册日志
      * @param msisdn 电话号码
      * @param channel 注册渠道
      */
     @RequestMapping(value = "/v1/create/user/register/record", method = RequestMethod.POST)
    void createUserRegisterRecord(
                 @RequestParam(value = "msisdn", required = true) String msisdn,
               @RequestParam(value = "channel", required = true) String channel
     );




     /**
      * 计算注册人数
      * @param stime 开始时间
      * @param etime 结束时间
      * @return List<UserRegisterRecordCountVO>
      */
     @RequestMapping(value = "/v1/count/user/register/record", method = RequestMethod.POST)
     List<UserRegisterRecordCountVO> countUserRegisterRecord(
            @RequestParam(value = "stime", required = true) String stime,
            @RequestParam(value = "etime", required = true) String etime
     );




}
