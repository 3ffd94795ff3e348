package com.fenvelin.user.api;

import com.fenvelin.user.service.role.vo.RoleVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 角色相关<br>
 *  角色用于给用户分配权限
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface RoleControllerService {

    /**
     * 返回全部角色.
     * @return List<RoleVO>
     */
    @RequestMapping(value = "/v1/queryRoleAll", method = RequestMethod.POST)
    List<RoleVO> queryRoleAll();


}
