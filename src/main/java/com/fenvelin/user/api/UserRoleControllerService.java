package com.fenvelin.user.api;

import com.fenvelin.user.entity.RoleType;
import com.fenvelin.user.service.role.vo.UserRoleVO;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户角色<br>
 *  用户角色是用来在CRM后台对管理员进行角色分配的
 *  <p/>
 *  如果要给管理员分配菜单的权限，必须先给用户分配角色，然后给角色分配菜单权限<br/>
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserRoleControllerService {



    /**
     * 给用户分配角色.
     * @param userId  用户id<br>
     * @param type    角色类型<br>
     * @return    UserRoleVO
     */
    @RequestMapping(value = "/v1/createUserRole", method = RequestMethod.POST)
    UserRoleVO createUserRole(
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "type", required = true) RoleType type
    );


    /**
     * 修改用户角色<br>
     *  1:必须给用户分配用于角色<br>
     *  2:必须给用户分配角色，才可以进行角色所属的菜单权限分配<br>
     * @param userId  用户id<br>
     * @param type    角色类型<br>
     * @return    UserRoleVO
     */
    @RequestMapping(value = "/v1/updateUserRole", method = RequestMethod.POST)
    UserRoleVO updateUserRole(
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "type", required = true) RoleType type
    );


}
