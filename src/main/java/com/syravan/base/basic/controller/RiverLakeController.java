/*
 * Exposes HTTP endpoints for importing, saving, deleting and listing rivers, lakes, reaches,
 * reservoirs, ponds and channels, each a thin wrapper around RiverLakeService. Query endpoints
 * first build a parameter map with getQueryMap, which merges paging and range parameters with a
 * keyword, an administrative-code prefix and the session user's identity. That map then goes
 * either to the service's typed select methods, or, tagged with a mapper statement id under
 * "sqlid", to the generic selectList. Paged results come back through PageUtil and all other
 * results through ResponseModel.
 */
package com.syravan.base.basic.controller;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.syravan.base.basic.mapper.RiverLakeMapper;
import com.syravan.base.basic.model.ChannelModel;
import com.syravan.base.basic.model.LakeModel;
import com.syravan.base.basic.model.PondModel;
import com.syravan.base.basic.model.ReachModel;
import com.syravan.base.basic.model.ReservoirModel;
import com.syravan.base.basic.model.RiverModel;
import com.syravan.base.basic.service.RiverLakeService;
import com.syravan.base.controller.BaseController;
import com.syravan.base.model.ResponseModel;
import com.syravan.base.model.UserModel;
import com.syravan.shiro.SecurityUtil;
import com.syravan.utils.AdcdUtil;
import com.syravan.utils.PageUtil;
import com.syravan.utils.QueryUtil;
import com.syravan.utils.StringUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("basicInfo/riverLake")
public class RiverLakeController extends BaseController {
	private static final Logger log = LoggerFactory.getLogger(RiverLakeController.class);
	private static final Logger logger = LoggerFactory.getLogger(RiverLakeController.class);
	@Autowired
	private RiverLakeService riverLakeService;


	/**
	 * The whole upload is delegated to the service, which reads the file from the request itself;
	 * index is passed through unchanged and the service's count is returned as is.
	 */
	@RequestMapping(value = "/importRiverLake", method = RequestMethod.POST)
	public Object importRiverLake(HttpServletRequest request, int index) {
		int i = riverLakeService.importFile(request, index);
		return ResponseModel.Success(i);
	}

	/**
	 * type is forwarded to saveOrUpdateRiver together with the bound model, and the integer the
	 * service returns is sent back unchanged.
	 */
	@RequestMapping(value = "/addRiver", method = RequestMethod.POST)
	public Object addRiver(HttpServletRequest request, RiverModel model, int type) {
		int i = riverLakeService.saveOrUpdateRiver(model, type);
		return ResponseModel.Success(i);
	}

	@RequestMapping(value = "/deleteRiverLake", method = RequestMethod.POST)
	public Object deleteRiver(HttpServletRequest request, QueryUtil model) {
		int i = riverLakeService.deleteRiver(model);
		return ResponseModel.Success(i);
	}

	/**
	 * A non-blank pageindex selects the paged path through the selectRivers statement; a blank or
	 * absent one returns every matching river from the unpaged service method instead.
	 */
	@RequestMapping(value = "/getAllRiver", method = RequestMethod.GET)
	public Object getAllRiver(HttpServletRequest request, QueryUtil model) {
		JSONObject map = getQueryMap(request, model);
		if (StringUtil.isNotBlank(model.getPageindex())) {
			map.put("sqlid", RiverLakeMapper.class.getName() + ".selectRivers");
			Page<RiverModel> page = riverLakeService.selectList(map);
			return PageUtil.success(page);
		} else {
			return ResponseModel.Success(riverLakeService.selectRiversByUserNoPage(map));
		}
	}

	@RequestMapping(value = "/getAllRiverIdAndName", method = RequestMethod.GET)
	public Object getAllRiverIdAndName(HttpServletRequest request, QueryUtil model) {
		JSONObject map = getQueryMap(request, model);
		// Uses the same statement id as the paged branch of getAllRiver, but the result is
		// returned as a plain list through ResponseModel rather than through PageUtil.
		map.put("sqlid", RiverLakeMapper.class.getName() + ".selectRivers");
		List<RiverModel> list = riverLakeService.selectList(map);
		return ResponseModel.Success(list);
	}

	@RequestMapping(value = "/getAllLake", method = RequestMethod.GET)
	public Object getAllLake(HttpServletRequest request, QueryUtil model) {
		JSONObject map = getQueryMap(request, model);
		Page<LakeModel> page = riverLakeService.selectAllLakes(map);
		return PageUtil.success(page);
	}

	@RequestMapping(value = "/getAllReach", method = RequestMethod.GET)
	public Object getAllReach(HttpServletRequest request, QueryUtil model) {
		JSONObject map = getQueryMap(request, model);
		Page<ReachModel> page = riverLakeService.selectAllReachs(map);
		return PageUtil.success(page);
	}

	@RequestMapping(value = "/getBaseReachs", method = RequestMethod.GET)
	public Object getBaseReachs(HttpServletRequest request, QueryUtil model) {
		JSONObject map = getQueryMap(request, model);
		List<ReachModel> list = riverLakeService.selectBaseReachs(map);
		return ResponseModel.Success(list);
	}

	@RequestMapping(value = "/getAllRsvr", method = RequestMethod.GET)
	public Object getAllRsvr(HttpServletRequest request, QueryUtil model) {
		JSONObject map = getQueryMap(request, model);
		Page<ReservoirModel> page = riverLakeService.selectAllRsvrs(map);
		return PageUtil.success(page);
	}

	@RequestMapping(value = "/getAllPond", method = RequestMethod.GET)
	public Object getAllPond(HttpServletRequest request, QueryUtil model) {
		JSONObject map = getQueryMap(request, model);
		Page<PondModel> page = riverLakeService.selectAllPonds(map);
		return PageUtil.success(page);
	}

	@RequestMapping("/getChannelList")
	public Object getChannelList(QueryUtil model) {
		// Channels have no dedicated service method, so the statement id is put under sqlid and
		// the generic selectList runs it.
		JSONObject queryMap = getQueryMap(request, model);
		queryMap.put("sqlid", RiverLakeMapper.class.getName() + ".getChannelList");
		Page<ChannelModel> page = riverLakeService.selectList(queryMap);
		return PageUtil.success(page);
	}

	/**
	 * The session attribute "user" must hold a UserModel, because its gmCode and userId are always
	 * read. An explicit addvcd request parameter takes precedence over the user's own code as the
	 * source of the adcd prefix. Checked failures from the base-class helpers are rethrown as
	 * IllegalStateException.
	 */
	public JSONObject getQueryMap(HttpServletRequest request, QueryUtil model) {
		JSONObject map;
		try {
			map = InitParams(model);
			RequestInitRanges(map, true, QueryUtil.class);
			// A null keyword becomes an empty string and any other keyword is trimmed, so the
			// statements never receive null or padded keywords.
			map.put("keyWord", model.getKeyWord() != null ? model.getKeyWord().trim() : "");

			String addvcd = request.getParameter("addvcd");
			UserModel user = (UserModel) SecurityUtil.getSessionAttr("user");
			if (StringUtils.isBlank(addvcd)) {
				String adcd = AdcdUtil.getPrefixAdcd(user.getUserAddvcd(), false);
				map.put("adcd", adcd);
			} else {
				map.put("adcd", AdcdUtil.getPrefixAdcd(addvcd, false));
			}
			String adLevel = request.getParameter("adLevel");
			map.put("adLevel", adLevel);
			map.put("gmCode", user.getGmCode());
			map.put("userId", user.getUserId());
			// num and size are set only when both limit and pageindex are present; a request
			// carrying just one of them gets no paging values here.
			if (model.getLimit() != null && model.getPageindex() != null) {
				map.put("num", model.getPageindex());
				map.put("size", model.getLimit());

			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return map;
	}

}
