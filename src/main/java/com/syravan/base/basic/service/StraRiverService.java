/*
 * Keeps river files keyed by uuid through StraRiverMapper statements; saveOrUpStaRiver uses
 * selectFile to choose between inserting a row and updating the existing one.
 */
package com.syravan.base.basic.service;

import com.alibaba.fastjson.JSONObject;
import com.syravan.base.basic.mapper.StraRiverMapper;
import com.syravan.base.basic.model.StraRiverModel;
import com.syravan.base.service.BaseService;
import com.syravan.base.service.MtdNote;

import org.springframework.stereotype.Service;

@Service
public class StraRiverService extends BaseService {

	private static final String NAMESPACE = StraRiverMapper.class.getName() + ".";

	/**
	 * 已保存文件的路径，无则为 null
	 */
	public String selectFile(String uuid) {
		return sqlSession.selectOne(NAMESPACE + "selectFile", uuid);
	}

	/**
	 * 河流该类型已保存文件的 uuid，无则为 null
	 */
	public String selectUuid(String rvCd, int type) {
		// The two arguments go in as a map keyed rvCd and type; selectOne raises an error if more
		// than one row matches.
		return sqlSession.selectOne(NAMESPACE + "selectUuid", new JSONObject().fluentPut("rvCd", rvCd).fluentPut("type", type));
	}

	/**
	 * 保存上传的河流文件，uuid 已存在时修改
	 */
	@MtdNote("保存河流文件")
	public int saveOrUpStaRiver(int type, String straFileTitle, String rvCd, String path, String uuid) {
		StraRiverModel model = new StraRiverModel();
		model.setUuid(uuid);
		model.setType(type);
		model.setStraFileTitle(straFileTitle);
		model.setRvCd(rvCd);
		model.setStraFileContent(path);
		// An insert happens only when no stored path is found for this uuid; otherwise the same
		// model overwrites that row.
		if (selectFile(uuid) == null) {
			return sqlSession.insert(NAMESPACE + "insertStraRiver", model);
		}
		return sqlSession.update(NAMESPACE + "updateStraFile", model);
	}
}
