package com.fenvelin.user.api;

import com.fenvelin.user.entity.MenuStatus;
import com.fenvelin.user.service.menu.bean.MenuQueryBean;
import com.fenvelin.user.service.menu.vo.MenuOwnerSystemVO;
import com.fenvelin.user.service.menu.vo.MenuVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 菜单相关.
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface MenuControllerService {

    /**
     * 查询所有的菜单所属系统.
     * @return List<MenuOwnerSystemVO>
     */
    @RequestMapping(value = "/v1/queryMenuOwnerSystems", method = RequestMethod.POST)
    List<MenuOwnerSystemVO> queryMenuOwnerSystems();

    /**
     * 新建菜单.
     * @param url         菜单链接
     * @param menuOwnerSystemId    菜单所属系统id
     * @param name        菜单名称
     * @param memo        备注
     * @return MenuVO
     */
    @RequestMapping(value = "/v1/createMenu", method = RequestMethod.POST)
    MenuVO createMenu(
            @RequestParam(value = "url", required = true) String url,
            @RequestParam(value = "menuOwnerSystemId", required = true) String menuOwnerSystemId,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "memo", required = false) String memo
    );

    /**
     * 修改菜单.
     * @param id    菜单id <br>
     * @param name   菜单名称<br>
     * @param memo   备注<br>
     * @param url   url<br>
     * @param status 菜单状态<br>
     * @param menuOwnerSystemId  根据需要修改<br>
     * @return     MenuVO
     */
    @RequestMapping(value = "/v1/updateMenu", method = RequestMethod.POST)
    MenuVO updateMenu(
            @RequestParam(value = "id", required = true) String id,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "memo", required = false) String memo,
            @RequestParam(value = "url", required = false) String url,
            @RequestParam(value = "status", required = false) MenuStatus status,
            @RequestParam(value = "menuOwnerSystemId", required = false) String menuOwnerSystemId
    );

    /**
     * 动态查询菜单.
     * @param menuQueryBean   动态查询条件<br>
     * @return      List<MenuVO>
     */
    @RequestMapping(value = "/v1/queryMenuEntityByMenuQueryBean", method = RequestMethod.POST,consumes = "application/json ")
    List<MenuVO> queryMenuEntityByMenuQueryBean(
            @RequestBody(required = true) MenuQueryBean menuQueryBean
    );


    /**
     * 动态查询菜单总数.
     * @param menuQueryBean   动态查询条件，调用者负责设置满足接口<br>
     * @return     int
     */
    @RequestMapping(value = "/v1/queryCountMenuEntityByMenuQueryBean", method = RequestMethod.POST,consumes = "application/json ")
    int queryCountMenuEntityByMenuQueryBean(
            @RequestBody(required = true) MenuQueryBean menuQueryBean
    );

}
