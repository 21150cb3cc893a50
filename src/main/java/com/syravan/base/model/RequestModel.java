/*
 * Request envelope filled from a JSON body or from servlet parameters. It carries either one data
 * object or a list, the class name to convert them to, the paging values num and size, orderby,
 * sqlid and extra parameters. The static getList methods parse the body and turn data or list into
 * a list of bean objects. getRequestModel builds the model from query or form parameters.
 */
package com.syravan.base.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class RequestModel<T> implements Serializable {

	public static final String BEAN="bean";
    public static final String NUM="num";
    public static final String SIZE="size";
    public static final String ORDERBY="orderby";
    public static final String SQLID="sqlid";
    
    public static final String SIDX="sidx";
    public static final String SORD="sord";
    

    private T data;
    
    private List<T> list;
    
    private String bean;
    
    /**
     * Defaults when the request omits them: num 0 and size 100000.
     */
    private Long num=0L;
    
    private Long size=100000L;
    
    /**
     * 需要根据入参来判断的字段
     */
    private String orderby;
    
    private String sqlid;
    
    private Map<String,Object> parameterMap=new HashMap<>();
	
	public Map<String, Object> getParameterMap() {
		return parameterMap;
	}
	public void setParameterMap(Map<String, Object> parameterMap) {
		this.parameterMap = parameterMap;
	}
	
	public static List getList(String body) throws ClassNotFoundException{
		RequestModel rm=JSON.toJavaObject(JSON.parseObject(body),RequestModel.class);
		List datas=new ArrayList<>();
		// A lone data object becomes a one-element list; when a list is present, it takes
		// precedence over data.
		if(null==rm.getList()&&null!=rm.getData()){
			// Data is serialized back to JSON and parsed again, so the generic map fastjson
			// produced becomes an instance of the named bean class.
			Object data=JSON.parseObject(JSON.toJSONString(rm.getData()),beanClass(rm.getBean()));
			datas.add(data);
		}else{
			datas=JSON.parseArray(JSON.toJSONString(rm.getList()),beanClass(rm.getBean())); 
		}
		return datas;
	}
	
	/**
	 * bean 只能是本系统 model 包中的类
	 */
	private static Class beanClass(String bean) throws ClassNotFoundException{
		// Only names of the form com.syravan.<packages>.model.<Class> pass.
		// com.syravan.base.model.LogModel is accepted, while java.lang.String is rejected with
		// ClassNotFoundException before Class.forName runs.
		if(!bean.matches("com\\.syravan(\\.\\w+)*\\.model\\.\\w+")){
			throw new ClassNotFoundException(bean);
		}
		return Class.forName(bean);
	}
	
	/**
	 * Same conversion, but with a class supplied by the caller, which is not checked against the
	 * model-package pattern.
	 */
	public static List getList(String body,Class beanClass) throws ClassNotFoundException{
		RequestModel rm=JSON.toJavaObject(JSON.parseObject(body),RequestModel.class);
		List datas=new ArrayList<>();
		if(null==rm.getList()&&null!=rm.getData()){
			Object data=JSON.parseObject(JSON.toJSONString(rm.getData()),beanClass);
			datas.add(data);
		}else{
			datas=JSON.parseArray(JSON.toJSONString(rm.getList()),beanClass); 
		}
		return datas;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public String getBean() {
		return bean;
	}

	public void setBean(String bean) {
		this.bean = bean;
	}
	
	/**
	 * Stores only the class name, which is the form beanClass later resolves.
	 */
	public void setBean(Class bean) {
		this.bean = bean.getName();
	}

	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String getSqlid() {
		return sqlid;
	}

	public void setSqlid(String sqlid) {
		this.sqlid = sqlid;
	}
	
	 
	public static Map getRequestParameter(HttpServletRequest request){
		Set<String> keys=request.getParameterMap().keySet();
		Map<String,Object> map=new HashMap<>();
		Iterator<String> it=keys.iterator();
		while(it.hasNext()){
			String key=it.next();
			// getParameter returns the first value, so a repeated parameter keeps only its first
			// occurrence.
			Object p=request.getParameter(key);
			map.put(key, p);
		}
		
		return map;
	}
	
	public static RequestModel getRequestModel(HttpServletRequest request){
		Map map =getRequestParameter(request);
		// Parameter names map to properties; for example, ?num=2&size=20 sets num to 2 and size to
		// 20 after fastjson converts the strings.
		RequestModel rm=JSON.toJavaObject(new JSONObject(map),RequestModel.class);
		return rm;
	}
	
}
