package com.fenvelin.user.api;

import com.fenvelin.user.entity.ClientType;
import com.fenvelin.user.entity.ReadStatus;
import com.fenvelin.user.service.browse.vo.UserBrowseRecordVO;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户浏览记录
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserBrowseRecordControllerService {


    /**
     * 新建或更新 浏览记录.
     * @param id              id<br>
     * @param userId          用户id<br>
     * @param clientType      浏览记录的来源 客户端、网站、小程序<br>
     * @param relationId      关联id<br>
     * @param isReadQuote     是否查看 报价<br>
     * @param isReadPicture   是否查看案例<br>
     * @param readTimeStr     查看时间<br>
     * @return UserBrowseRecordVO
     */
    @RequestMapping(value = "/v1/createOrUpdateUserBrowse", method = RequestMethod.POST)
    UserBrowseRecordVO createOrUpdateUserBrowse(
            @RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "clientType", required = true) ClientType clientType,
            @RequestParam(value = "relationId", required = true) String relationId,
            @RequestParam(value = "isReadQuote", required = false) ReadStatus isReadQuote,
            @RequestParam(value = "isReadPicture", required = false) ReadStatus isReadPicture,
            @RequestParam(value = "readTimeStr", required = true) String readTimeStr
    );

}
