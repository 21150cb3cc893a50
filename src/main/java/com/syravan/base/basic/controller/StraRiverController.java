/*
 * Serves listing, deleting, updating and PDF upload of records tied to a river code and a type,
 * backed by StraRiverService. The list, delete and update endpoints hand the service a JSON map
 * that names a StraRiverMapper statement under "sqlid". The upload endpoint writes files into the
 * directory given by ReadApplicationUntil and records each stored path under a uuid.
 */
package com.syravan.base.basic.controller;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.syravan.base.basic.mapper.StraRiverMapper;
import com.syravan.base.basic.model.StraRiverModel;
import com.syravan.base.basic.service.StraRiverService;
import com.syravan.base.controller.BaseController;
import com.syravan.base.model.ResponseModel;
import com.syravan.base.util.DateUtil;
import com.syravan.utils.PageUtil;
import com.syravan.utils.ReadApplicationUntil;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@RestController
@RequestMapping("data/StraRiver")
public class StraRiverController extends BaseController {
	@Autowired
	StraRiverService straRiverService;

	@RequestMapping(value = "/getStraRivers", method = RequestMethod.GET)
	public Object getStraRivers(HttpServletRequest request, StraRiverModel model) throws Exception {
		JSONObject map = InitParams(model);
		RequestInitRanges(map, true, StraRiverModel.class);
		int type = model.getType();
		map.put("type", type);
		String startTm = request.getParameter("startTm");
		String endTm = request.getParameter("endTm");
		// Both time bounds are optional: each is parsed and added only when its parameter is
		// non-blank, so either end of the range can be left open.
		if(StringUtils.isNotBlank(startTm)){
			Date start = DateUtil.convertStringToDate(startTm);
			map.put("startTime", start);
		}
		if(StringUtils.isNotBlank(endTm)){
			Date end = DateUtil.convertStringToDate(endTm);
			map.put("endTime", end);
		}
		map.put("sqlid", StraRiverMapper.class.getName() + ".getStraRivers");
		Page<StraRiverModel> page = straRiverService.selectList(map);
		return PageUtil.success(page);
	}

	@RequestMapping(value = "/deleteStrRiver", method = RequestMethod.POST)
	public Object deleteStrRiver(HttpServletRequest request) throws Exception {
		JSONObject map = new JSONObject();
		// Only the uuid is sent to the statement; if the parameter is missing, null goes into the
		// map.
		String uuid = request.getParameter("uuid");
		map.put("uuid", uuid);
		map.put("sqlid", StraRiverMapper.class.getName() + ".deleteStraRivers");
		int num = straRiverService.delete(map);
		return ResponseModel.Success(num);
	}

	/**
	 * Accepts any number of multipart parts but saves only PDFs. All saved parts of one request
	 * share one uuid, so a later part overwrites the earlier file and record. i holds the result
	 * of the last save only.
	 */
	@RequestMapping(value = "/insertStRiver", method = RequestMethod.POST)
	public Object insertStRiver(HttpServletRequest request,int type,String straFileTitle , String rvCd) throws IllegalStateException, IOException {
		String filePath = ReadApplicationUntil.getFileAddres();
		MultipartHttpServletRequest multiRequest = (MultipartHttpServletRequest) request;
		Iterator iter = multiRequest.getFileNames();
		int i = 0;
		// 该河流同类型已有文件时沿用其 uuid，替换旧文件
		String uuid = straRiverService.selectUuid(rvCd, type);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString().replace("-", "");
		}
		while (iter.hasNext()) {
			MultipartFile file = multiRequest.getFile(iter.next().toString());
			if (file!=null)
			{
				// keep only the file name so the client cannot write outside the upload directory
				String upPath = new File(file.getOriginalFilename()).getName();
				int dot = upPath.lastIndexOf(".");
				String suffix = dot >= 0 ? upPath.substring(dot, upPath.length()) : "";
				// The check ignores case, but the stored name keeps the original suffix:
				// Report.PDF passes and is stored as the uuid followed by .PDF. A name without a
				// dot gets an empty suffix and is skipped.
				if (!".pdf".equals(suffix.toLowerCase().trim()))
				{
					continue;
				}
				upPath = uuid + suffix;
				String path = filePath + upPath;

				// The path recorded earlier for this uuid is deleted before the new file is
				// written, since the old name may differ from the new one in suffix case or
				// directory.
				String fileStr = straRiverService.selectFile(uuid);
				if (StringUtils.isNotBlank(fileStr))
				{
					File oldFile = new File(fileStr);
					if(oldFile.exists() && oldFile.isFile()) {
						oldFile.delete();
					}
				}
				File newFile = new File(path);
				file.transferTo(newFile);
				i = straRiverService.saveOrUpStaRiver(type,straFileTitle,rvCd,path,uuid);
			}

		}
		if (i>0)
		{
			// Both outcomes return a success envelope; only the message tells the client whether a
			// PDF was stored and its save returned a positive count.
			return ResponseModel.Success("成功");
		}
		return ResponseModel.Success("上传失败！");
	}
	/**
	 * Forwards only the uuid to the updateStraRiver statement and reports success whatever the
	 * update returns.
	 */
	@RequestMapping(value = "/updateStrRiver", method = RequestMethod.POST)
	public Object updateStrRiver(HttpServletRequest request) throws Exception {
		JSONObject map = new JSONObject();
		String uuid = request.getParameter("uuid");
		map.put("uuid", uuid);
		map.put("sqlid", StraRiverMapper.class.getName() + ".updateStraRiver");
		straRiverService.update(map);
		return ResponseModel.Success("success");
	}

}
