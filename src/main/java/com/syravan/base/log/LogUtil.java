/*
 * Builds LogModel entries from the session user, the HTTP request bound to the thread and the
 * caller's message, and stores them through a LogService. Spring injects that service into a
 * static field, so the static writeLog methods can be called from anywhere once the bean exists.
 * Also offers plain console print helpers.
 */
package com.syravan.base.log;

import com.syravan.base.domain.SysUsers;
import com.syravan.base.model.LogModel;
import com.syravan.shiro.SecurityUtil;
import com.syravan.base.service.LogService;
import com.syravan.base.util.DateUtil;
import com.syravan.base.util.Network;

import java.util.Date;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p>
 * 日志工具类
 * 
 */
@Service
public class LogUtil {
	
	/**
	 * Static so the static methods can reach it; it stays null until Spring creates this bean and
	 * calls the setter, so writeLog cannot store anything before that.
	 */
	private static LogService logService;
	
	// 静态字段无法直接注入，通过实例setter赋值
	@Autowired
	public void setLogService(LogService logService) {
		LogUtil.logService = logService;
	}

	/**
	 * 默认系统后台日志
	 * 
	 * @param logMessage
	 *            日志信息
	 * @param logException
	 *            异常信息，非空时日志级别为ERROR
	 * @param operationType
	 *            操作类型
	 */
	public static void writeLog(String businessCode, String logMessage, String logException, String operationType) {

		//设置用户及登录信息
		SysUsers user = SecurityUtil.getSessionUser();
		//设置其他日志信息
		LogModel syslog = new LogModel();
		// Any non-empty exception text marks the entry ERROR; null or empty text gives INFO.
		if (logException != null && !"".equals(logException)) {
			syslog.setLogLevel("ERROR");
		}else{
			syslog.setLogLevel("INFO");
		}
		//日志主键id
        String id = UUID.randomUUID().toString().replaceAll("-", "");
        syslog.setUuid(id);         
        syslog.setOperationType(operationType);
        syslog.setCreateDate(DateUtil.convertDateToString(new Date(), 10) );
        try
        {
         // With no session user the creator is left empty; if reading the name throws, the entry
         // is attributed to a background task instead.
         syslog.setCreateBy(user == null ? "" : user.getUserName());
        } catch(Exception ex)
        {
            syslog.setCreateBy("系统后台任务");
        }
        // RequestContextHolder returns null on threads not bound to an HTTP request, such as
        // scheduled jobs, so a placeholder text is stored in place of the IP.
        ServletRequestAttributes requestAttributes =(ServletRequestAttributes)RequestContextHolder.getRequestAttributes();
        if(requestAttributes == null){
        	syslog.setRequestIp("无法获取对应地址");
        }else{
        	HttpServletRequest request=requestAttributes.getRequest();
            syslog.setRequestIp(Network.getAddressIp(request));
        }
        syslog.setLogType(SysLogConstants.addType_user);
        
        syslog.setOperContent(logMessage);
        syslog.setLogException(logException);
		logService.insertLog(syslog);
	}

	/**
	 * 人工日志
	 * 
	 * @param strMsg
	 *            日志信息
	 */
	public static void writeLog(String strMsg) {
		// Passes no exception text, so these entries are always INFO, with the user log type as
		// the operation type.
		LogUtil.writeLog("OM45", strMsg, null, SysLogConstants.addType_user);
	}
	
	
	public static void out(String strMsg){
		System.out.println(strMsg);
	}
	public static void err(String strMsg){
		System.err.println(strMsg);
	}
	
	public static String destorylogger = "destorylogger";
}
