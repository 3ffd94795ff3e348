package com.fenvelin.user.api;

import com.fenvelin.user.service.rolemenu.vo.RoleMenuVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 角色菜单<br>
 *  1:角色菜单用于角色和lonin系统的菜单树
 *  <p/>
 *      2:每个角色可以配置login系统的很多菜单
 *  <p/>
 *      3:登录系统的时候，可以通过角色id把角色对应的菜单取出来生产菜单树<br>
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserRoleMenuControllerService {


    /**
     * 根据用户id获取菜单<br>
     *     根据用户id来获取对应用户所有权限菜单
     * @param userId     用户id<br>
     * @param systemName  系统名称<br>
     * @return   List<RoleMenuVO>
     */
    @RequestMapping(value = "/v1/queryRoleMenuByUserIdAndSystem", method = RequestMethod.POST)
    List<RoleMenuVO> queryRoleMenuByUserIdAndSystem(
            @RequestParam(value = "userId", required = true) String userId,
            @RequestParam(value = "systemName", required = true) String systemName
    );

    /**
     * 根据角色id获取菜单<br>
     *     根据角色id来获取对应用户所有权限菜单
     * @param roleId     角色id<br>
     * @param systemName  系统名称<br>
     * @return List<RoleMenuVO>
     */
    @RequestMapping(value = "/v1/queryRoleMenuByRoleIdAndSystem", method = RequestMethod.POST)
    List<RoleMenuVO> queryRoleMenuByRoleIdAndSystem(
            @RequestParam(value = "roleId", required = true) String roleId,
            @RequestParam(value = "systemName", required = true) String systemName
    );

    /**
     * 分配角色权限菜单.
     * @param menuId   菜单id<br>
     * @param roleId   角色id<br>
     * @return   boolean
     */
    @RequestMapping(value = "/v1/createUserRoleMenu", method = RequestMethod.POST)
    boolean createUserRoleMenu(
            @RequestParam(value = "menuId", required = true) String menuId,
            @RequestParam(value = "roleId", required = true) String roleId
    );


    /***
    * 删除角色下的指定菜单.
    * @param menuId     菜单id
    * @param roleId     角色id
    * @return      boolean
    */
    @RequestMapping(value = "/v1/deleteRoleMenu", method = RequestMethod.POST)
    boolean deleteRoleMenu(
            @RequestParam(value = "menuId", required = true) String menuId,
            @RequestParam(value = "roleId", required = true) String roleId
    );


}
