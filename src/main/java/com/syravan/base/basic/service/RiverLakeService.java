/*
 * Imports river, lake, reach and pond rows from uploaded .xlsx files, saves or deletes rivers and
 * runs the river and lake queries. Each statement id is the mapper's class name, a dot and a
 * statement name. Imports read rows with ImportUtil and insert them one by one; the four selectAll
 * methods page through BaseService.selectList, while the other two queries return every matching
 * row.
 */
package com.syravan.base.basic.service;

import com.github.pagehelper.Page;
import com.syravan.base.basic.mapper.RiverLakeMapper;
import com.syravan.base.basic.model.LakeModel;
import com.syravan.base.basic.model.PondModel;
import com.syravan.base.basic.model.ReachModel;
import com.syravan.base.basic.model.RiverModel;
import com.syravan.base.imp.ImportUtil;
import com.syravan.base.service.BaseService;
import com.syravan.base.service.MtdNote;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import lombok.SneakyThrows;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

import com.syravan.utils.QueryUtil;

@Service
public class RiverLakeService extends BaseService {

	private static final String NAMESPACE = RiverLakeMapper.class.getName() + ".";
	/** 导入类型 index 1-4 对应的模型及插入语句 */
	private static final Class<?>[] IMPORT_MODELS = { RiverModel.class, LakeModel.class, ReachModel.class, PondModel.class };
	/**
	 * Parallel to IMPORT_MODELS: entry i inserts rows of model i, so both arrays need the same
	 * order and length.
	 */
	private static final String[] IMPORT_SQLS = { "insertRiver", "insertLake", "insertReach", "insertPond" };

	/**
	 * 导入 .xlsx：1 河流，2 湖泊，3 河段，4 山塘；其他不导入
	 */
	@SneakyThrows
	@MtdNote("导入河湖基础信息")
	public int importFile(HttpServletRequest request, int index) {
		// The bound follows the model array, so index 3 picks ReachModel with insertReach, while 0
		// or 5 import nothing and return 0.
		if (index < 1 || index > IMPORT_MODELS.length) {
			return 0;
		}
		MultipartHttpServletRequest multiRequest = (MultipartHttpServletRequest) request;
		int count = 0;
		// Every uploaded file part is read, whatever its field name, and count sums the rows each
		// insert reports; a non-multipart request fails at the cast above.
		for (Iterator<String> it = multiRequest.getFileNames(); it.hasNext();) {
			MultipartFile file = multiRequest.getFile(it.next());
			for (Object row : ImportUtil.readXlsx(file.getInputStream(), IMPORT_MODELS[index - 1])) {
				count += sqlSession.insert(NAMESPACE + IMPORT_SQLS[index - 1], row);
			}
		}
		return count;
	}

	/**
	 * type 1 新增，2 按河流代码修改
	 */
	@MtdNote("新增或修改河流")
	public int saveOrUpdateRiver(RiverModel model, int type) {
		if (type == 1) {
			return sqlSession.insert(NAMESPACE + "insertRiver", model);
		}
		// Types other than 1 and 2 change nothing and return 0.
		return type == 2 ? sqlSession.update(NAMESPACE + "updateRiver", model) : 0;
	}

	@MtdNote("删除河流")
	public int deleteRiver(QueryUtil model) {
		// ids is split without a blank check: null throws, and an empty string yields one empty
		// code.
		List<String> ids = Arrays.asList(model.getIds().split(","));
		return sqlSession.delete(NAMESPACE + "deleteRivers", ids);
	}

	public List<RiverModel> selectRiversByUserNoPage(Map<String, Object> map) {
		return sqlSession.selectList(NAMESPACE + "selectRivers", map);
	}

	public <T> Page<T> selectAllLakes(Map<String, Object> map) {
		return selectList(map, NAMESPACE + "selectLakes");
	}

	public <T> Page<T> selectAllReachs(Map<String, Object> map) {
		return selectList(map, NAMESPACE + "selectReachs");
	}

	public <T> List<T> selectBaseReachs(Map<String, Object> map) {
		return sqlSession.selectList(NAMESPACE + "selectReachs", map);
	}

	public <T> Page<T> selectAllRsvrs(Map<String, Object> map) {
		return selectList(map, NAMESPACE + "selectRsvrs");
	}

	public <T> Page<T> selectAllPonds(Map<String, Object> map) {
		return selectList(map, NAMESPACE + "selectPonds");
	}
}
