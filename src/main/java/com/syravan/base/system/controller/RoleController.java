/*
 * Exposes role-management endpoints under /system/role, each delegating to RoleService and
 * wrapping the result in a ResponseModel success, or a PageUtil success for the paged list.
 * Importing a file and adding a single role both go through importFileRole: the upload path passes
 * the file with a null model and type 1, while addRole passes a null file with the caller's model
 * and type. Only the paged listing builds its query map through getQueryMap.
 */
package com.syravan.base.system.controller;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.syravan.base.controller.BaseController;
import com.syravan.base.model.ResponseModel;
import com.syravan.base.system.model.RoleModel;
import com.syravan.base.system.service.RoleService;
import com.syravan.utils.PageUtil;
import com.syravan.utils.QueryUtil;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@RestController
@RequestMapping("/system/role")
public class RoleController extends BaseController {

    private final static org.slf4j.Logger log = LoggerFactory.getLogger(RoleController.class);

    private final static org.slf4j.Logger logger = LoggerFactory.getLogger(RoleController.class);

    @Autowired
    private RoleService roleService;

    /**
     * 获取全部角色
     * @param request
     */
    @RequestMapping(value = "/getAllRole",method = RequestMethod.GET)
    public Object getAllRole(HttpServletRequest request,QueryUtil model){
        // Filters come from the inherited parameter helpers plus the keyword, so the service
        // receives one flat map.
        JSONObject map =  getQueryMap(request,model);
        Page<RoleModel> page =  roleService.getListRoles(map);
        return PageUtil.success(page);
    }

    /**
     * 导入角色
     * @param request
     */
    @RequestMapping(value = "/importRoleFile",method = RequestMethod.POST)
    public Object importRoleFile(HttpServletRequest request) {
        // Stays null if the upload carries no files, and then null reaches importFileRole.
        MultipartFile file = null;
        //获得该request
        MultipartHttpServletRequest multiRequest = (MultipartHttpServletRequest) request;
        //根据request获得文件
        Iterator iter = multiRequest.getFileNames();

        // Each iteration overwrites file, so with several uploads only the last one is imported.
        while (iter.hasNext()) {
            file = multiRequest.getFile(iter.next().toString());
        }
        // A null model and type 1 select the file-import path of the shared service method.
        int i = roleService.importFileRole(file,null,1);
        return ResponseModel.Success(i);
    }

    @RequestMapping(value = "/addRole",method = RequestMethod.POST)
    public Object addRole(RoleModel model,int type) {
        // The same method as the upload, with no file and the request's type value passed through
        // unchanged.
        int i = roleService.importFileRole(null,model,type);
        return ResponseModel.Success(i);
    }

    @RequestMapping(value = "/deleteRole",method = RequestMethod.POST)
    public Object deleteRole(HttpServletRequest request,QueryUtil model) {
        int i = roleService.deleteRole(model);
        return ResponseModel.Success(i);
    }

    @RequestMapping(value = "/getAllRoles", method = RequestMethod.GET)
    public Object getAllRoles(QueryUtil model) {
        // An empty map is passed, so any filtering rests on the QueryUtil model.
        JSONObject map = new JSONObject();
        Map<String, Object> maps = roleService.getAllRoles(map,model);
        return ResponseModel.Success(maps);
    }

    @RequestMapping(value = "/saveRolePers", method = RequestMethod.POST)
    public Object saveRolePers(QueryUtil model) {
        int i = roleService.saveRolePers(model);
        return ResponseModel.Success(i);
    }

    @RequestMapping(value = "/saveUserRoles", method = RequestMethod.POST)
    public Object saveUserRoles(QueryUtil model) {
        int i = roleService.saveUserRoles(model);
        return ResponseModel.Success(i);
    }



    /**
     * Builds the map with InitParams, applies RequestInitRanges against QueryUtil, then adds
     * keyWord. Any exception is rethrown as an unchecked IllegalStateException, so callers need no
     * throws clause.
     */
    private JSONObject getQueryMap(HttpServletRequest request,QueryUtil model){
        JSONObject map;
        try {
            map= InitParams(model);
            RequestInitRanges(map,true, QueryUtil.class);
            map.put("keyWord",model.getKeyWord());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
     return  map;
    }

}
