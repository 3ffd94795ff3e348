package com.fenvelin.user.api;

import com.fenvelin.user.entity.UserPart;
import com.fenvelin.user.entity.UserType;
import com.fenvelin.user.service.readshareorderrecord.vo.ReadShareOrderRecordVO;
import com.fenvelin.user.service.user.vo.UserVO;
import com.fenvelin.user.service.usercancel.vo.UserCancelVO;
import com.fenvelin.user.service.userwallet.vo.UserWalletVO;

import java.util.Date;
import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户相关
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserControllerService {


    /**
     * 通过手机号创建用户
     *
     * @param name  用户名
     * @param avator  头像
     * @param msisdn  手机号
     * @param type 所属人的类型
     * @param unifiedAccountId 企业id
     * @return UserVO
     */
    @RequestMapping(value = "/v1/create/user", method = RequestMethod.POST)
    UserVO createUser(
            @RequestParam(value = "name", required = true) String name,
            @RequestParam(value = "avator", required = false) String avator,
            @RequestParam(value = "msisdn", required = true) String msisdn,
            @RequestParam(value = "type", required = true) UserType type,
            @RequestParam(value = "unifiedAccountId", required = false) Long unifiedAccountId
    );

    /**
     * 用户申请注销.
     *
     * @param msisdn 手机号 <br>
     * @return UserCancelVO
     */
    @RequestMapping(value = "/v1/createUserCancel", method = RequestMethod.POST)
    UserCancelVO createUserCancel(
            @RequestParam(value = "msisdn", required = true) String msisdn
    );


    /**
     * 更新商家的钱包信息
     *
     * @param zwId 用户id<br>
     * @param walletId 钱包id<br>
     * @param bindBankId  银行卡id<br>
     * @return boolean
     */
    @RequestMapping(value = "/v1/updateUserWallet", method = RequestMethod.POST)
    boolean updateUserWallet(
            @RequestParam(value = "zwId", required = true) String zwId,
            @RequestParam(value = "walletId", required = false) String walletId,
            @RequestParam(value = "bindBankId", required = false) String bindBankId
    );


    /**
     * 查询商家钱包信息
     * @param zwId 用户id
     * @return  UserWalletVO
     */
    @RequestMapping(value = "/v1/queryUserWalletById", method = RequestMethod.POST)
    UserWalletVO queryUserWalletById(
            @RequestParam(value = "zwId", required = true) String zwId
    );


    /**
     * 根据查询商家是否已经查看过分享小程序信息
     * @param userId  用户id
     * @return  ReadShareOrderRecordVO
     */
    @RequestMapping(value = "/v1/queryReadShareOrderRecordByUserId", method = RequestMethod.POST)
    ReadShareOrderRecordVO queryReadShareOrderRecordByUserId(
            @RequestParam(value = "userId", required = true) String userId
    );

    /**
     * 创建商家查看分享小程序信息的记录
     * @param userId  用户id
     * @return  ReadShareOrderRecordVO
     */
    @RequestMapping(value = "/v1/createReadShareOrderRecord", method = RequestMethod.POST)
    ReadShareOrderRecordVO createReadShareOrderRecord(
            @RequestParam(value = "userId", required = true) String userId
    );


    /**
     * 查询用户注销.
     * @param msisdn   手机号<br>
     * @return           UserCancelVO
     */
    @RequestMapping(value = "/v1/queryUserCancelByMsisdn", method = RequestMethod.POST)
    UserCancelVO queryUserCancelByMsisdn(
            @RequestParam(value = "msisdn", required = true) String msisdn
    );


    /**
     * 保存用户的渠道
     * @param msisdn   手机号<br>
     * @param channel  渠道
     * @param version   app版本号
     * @return boolean
     */
    @RequestMapping(value = "/v1/saveUserAppChannel", method = RequestMethod.POST)
    boolean saveUserAppChannel(
            @RequestParam(value = "msisdn", required = true) String msisdn,
            @RequestParam(value = "channel", required = true) String channel,
            @RequestParam(value = "version", required = true) String version
    );



    /**
     * 更新用户
     *
     * @param name  用户名
     * @param avator  头像
     * @param msisdn  手机号
     * @param id 用户id
     * @param type 所属人的类型
     * @return UserVO
     */
    @RequestMapping(value = "/v1/update/user", method = RequestMethod.POST)
    UserVO updateUser(
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "avator", required = false) String avator,
            @RequestParam(value = "msisdn", required = false) String msisdn,
            @RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "type", required = true) UserType type
    );

    /**
     * 更新用户最新选中的身份
     *
     * @param id 用户id
     * @param part  身份
     * @return UserVO
     */
    @RequestMapping(value = "/v1/update/user/part", method = RequestMethod.POST)
    UserVO updateUserPart(
            @RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "part", required = false) UserPart part
    );



    /**
     * 更新用户的来源渠道
     *
     * @param id 用户id
     * @param fromChannel  来源渠道
     * @return UserVO
     */
    @RequestMapping(value = "/v1/insert/user/fromChannel", method = RequestMethod.POST)
    UserVO insertUserFromChannel(
            @RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "fromChannel", required = true) String fromChannel
    );




    /**
     * 保存用户unionId
     * @param unionId  微信unionid
     * @param msisdn  手机号
     * @return boolean
     */
    @RequestMapping(value = "/v1/bind/user/unionId", method = RequestMethod.POST)
    boolean bindUserUnionId(
            @RequestParam(value = "unionId", required = true) String unionId,
            @RequestParam(value = "msisdn", required = true) String msisdn
    );


    /**
     * 保存用户apple openId
     * @param openId  apple openId
     * @param msisdn  手机号
     * @return boolean
     */
    @RequestMapping(value = "/v1/bind/user/appleOpenId", method = RequestMethod.POST)
    boolean bindUserAppleOpenId(
            @RequestParam(value = "openId", required = true) String openId,
            @RequestParam(value = "msisdn", required = true) String msisdn
    );


    /**
     * 保存用户华为unionId
     * @param huaweiUnionId  华为unionid
     * @param msisdn  手机号
     * @return boolean
     */
    @RequestMapping(value = "/v1/bind/user/huaweiUnionId", method = RequestMethod.POST)
    boolean bindUserHuaweiUnionId(
            @RequestParam(value = "huaweiUnionId", required = true) String huaweiUnionId,
            @RequestParam(value = "msisdn", required = true) String msisdn
    );




    /**
     * 判断用户企业id是否一致
     *
     * @param unifiedAccountId  企业id
     * @param msisdn  手机号
     * @return true 一致
     */
    @RequestMapping(value = "/v1/check/user/unifiedAccountId", method = RequestMethod.POST)
    boolean checkUserUnifiedAccountId(
            @RequestParam(value = "unifiedAccountId", required = true) Long unifiedAccountId,
            @RequestParam(value = "msisdn", required = true) String msisdn
    );


    /**
     * 判断用户是否绑定微信unionid
     *
     * @param msisdn  手机号
     * @return true 已绑定
     */
    @RequestMapping(value = "/v1/check/user/unionId", method = RequestMethod.POST)
    boolean checkUserUnionId(
            @RequestParam(value = "msisdn", required = true) String msisdn
    );




    /**
     * 解绑用户微信unionId
     * @param userId  用户id
     */
    @RequestMapping(value = "/v1/unbind/user/unionId", method = RequestMethod.POST)
    void unbindUserUnionId(
            @RequestParam(value = "userId", required = true) String userId
    );


    /**
     * 更新用户标签
     * @param userLabel    用户标签 json格式
     * @param id    用户id
     * @param weddingDate   婚期
     * @param hotelAmapId   高德酒店id
     * @param hotelName   酒店名称
     * @return UserVO
     */
    @RequestMapping(value = "/v1/update/user/label", method = RequestMethod.POST)
    UserVO updateUserLabel(
            @RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "userLabel", required = false) String userLabel,
            @RequestParam(value = "weddingDate", required = false) Date weddingDate,
            @RequestParam(value = "hotelAmapId", required = false) String hotelAmapId,
            @RequestParam(value = "hotelName", required = false) String hotelName
    );



    /**
     * 根据用户id查询用户
     *
     * @param id 用户id
     * @return UserVO
     * @see UserVO
     */
    @RequestMapping(value = "/v1/query/user/with/id", method = RequestMethod.POST)
    UserVO queryUserById(
            @RequestParam(value = "id", required = true) String id
    );


    /**
     * 根据用户ids查询用户
     *
     * @param ids 用户id
     * @return List<UserVO>
     * @see UserVO
     */
    @RequestMapping(value = "/v1/query/user/with/ids", method = RequestMethod.POST,consumes = "application/json ")
     List<UserVO> queryUserById(
            @RequestBody(required = true) List<String> ids
    );



    /**
     * 根据电话号码查询用户
     *
     * @param msisdn 电话号码
     * @return UserVO
     * @see UserVO
     */
    @RequestMapping(value = "/v1/query/user/with/msisdn", method = RequestMethod.POST)
    UserVO queryUserByMsisdn(
            @RequestParam(value = "msisdn", required = true) String msisdn
    );


    /**
     * 根据微信unionId查询用户
     *
     * @param unionId 微信unionId
     * @return UserVO
     * @see UserVO
     */
    @RequestMapping(value = "/v1/query/user/with/unionId", method = RequestMethod.POST)
    UserVO queryUserByUnionId(
            @RequestParam(value = "unionId", required = true) String unionId
    );

    /**
     * 根据苹果openId查询用户
     *
     * @param openId 苹果opendid
     * @return UserVO
     * @see UserVO
     */
    @RequestMapping(value = "/v1/query/user/with/appleOpenId", method = RequestMethod.POST)
    UserVO queryUserVOByAppleOpenId(
            @RequestParam(value = "openId", required = true) String openId
    );



    /**
     * 根据模糊查询查询用户
     *
     * @param fuzzy 匹配
     * @return List<UserVO>
     */
    @RequestMapping(value = "/v1/query/user/with/fuzzy", method = RequestMethod.POST)
     List<UserVO> queryUserByFuzzy(
            @RequestParam(value = "fuzzy", required = true) String fuzzy
    );



}
