package com.fenvelin.user.api;

import com.fenvelin.user.service.feedback.bean.FeedbackCreateBean;
import com.fenvelin.user.service.feedback.vo.UserFeedbackVO;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 意见反馈相关<br>
 * 用户可以通过app、小程序、网站等前台客户端进行反馈意见
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserFeedbackControllerService {


    /**
     * 创建用户反馈
     * @param feedbackCreateBean   创建用户反馈的bean
     * @return UserFeedbackVO
     * @see FeedbackCreateBean
     */
    @RequestMapping(value = "/v1/createUserFeedBack", method = RequestMethod.POST,consumes = "application/json ")
    UserFeedbackVO createUserFeedBack(
            @RequestBody(required = true) FeedbackCreateBean feedbackCreateBean
    );


}
