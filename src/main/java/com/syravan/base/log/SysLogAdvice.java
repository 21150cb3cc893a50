/*
 * Around-advice that writes LogModel entries through LogService. controllerAdvice logs only
 * failures: it records the thrown error as an ERROR system entry and rethrows it. serviceAdvice
 * runs the target first, then records an INFO user entry if the method name's prefix maps to an
 * operation code listed in requiredToLogOpTypes. Both fill the entry through SetLog, which adds
 * the target class, the method, the session user, the request IP and a text that parseLogContent
 * builds from an MtdNote annotation and the arguments' non-null fields. setOpTypeMap must run
 * before serviceAdvice, because parseOperType walks the keys it stores.
 */
package com.syravan.base.log;

import com.syravan.base.domain.SysUsers;
import com.syravan.base.model.LogModel;
import com.syravan.shiro.SecurityUtil;
import com.syravan.base.service.LogService;
import com.syravan.base.service.MtdNote;
import com.syravan.base.util.DateUtil;
import com.syravan.base.util.Network;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class SysLogAdvice {

    /**
     * Maps each operation code to its method-name prefixes, with stars removed; filled only by
     * setOpTypeMap.
     */
    private Map<Integer, String[]> opTypeMap = new HashMap<Integer, String[]>();
    /**
     * Key order used by parseOperType. The first key with a matching prefix wins, so overlapping
     * prefixes resolve by the source map's iteration order.
     */
    private Integer[] opTypeKeys;
    private String requiredToLogOpTypes;

    @Autowired
    private LogService logService;

    /**
     * 写入opTypeMap，以下为一个范例：
     * 
     * <pre>
     *     &lt;property name="opTypeMap">
                &lt;map>
                    &lt;entry key="2" value="add*, create*, new*" />
                    &lt;entry key="3" value="del*, delete*" />
                    &lt;entry key="4" value="update*" />
                &lt;/map>
            &lt;/property>
     * </pre>
     * 
     * @param opTypeMap Key是操作代码，Value是以逗号分隔的多个方法名前缀，其中的星号(*)会被去掉
     */
    public void setOpTypeMap(Map<Integer, String> opTypeMap) {

        Set<Integer> opTypeKeySet = opTypeMap.keySet();
        opTypeKeys = new Integer[opTypeKeySet.size()];
        opTypeKeys = opTypeKeySet.toArray(opTypeKeys);

        for (Integer opTypeKey : opTypeKeys) {
            String methods = opTypeMap.get(opTypeKey);
            // For the value "add*, create*", removing the stars and splitting on commas with
            // optional spaces gives the prefixes ["add", "create"].
            methods = methods.replace("*", "");
            this.opTypeMap.put(opTypeKey, methods.split("\\s*,\\s*"));
        }

    }
    /**
     * 写入requiredToLogOpTypes。
     * 若包含某操作代码，则对应的操作会记入日志，反之不记入日志。
     * 
     * @param requiredToLogOpTypes 必须要进行记录日志的操作代码，例如：{@code "1.4.7"}，对应opTypeMap的key值（参见{@link #setOpTypeMap(Map)}）
     */
    public void setRequiredToLogOpTypes(String requiredToLogOpTypes) {
        this.requiredToLogOpTypes = requiredToLogOpTypes;
    }

    public Object controllerAdvice(ProceedingJoinPoint pJoinPoint) throws Throwable {

        Object retVal = null;

        try {
            // A successful call writes nothing here. Only the failure path writes an entry, and it
            // then rethrows the original throwable unchanged.
            retVal = pJoinPoint.proceed();
        } catch (Throwable e) {
            LogModel sysLog = new LogModel(); 
            sysLog.setLogLevel(SysLogConstants.logLevel_ERROR);
            sysLog.setLogType(SysLogConstants.addType_sys);
            SetLog(pJoinPoint, sysLog, e);
            logService.insertLog(sysLog);
            throw e;
        }

        return retVal;
    }

    public Object serviceAdvice(ProceedingJoinPoint pJoinPoint) throws Throwable {

       

        if(pJoinPoint == null)
            return "";
        // The target runs before any check, so an exception from it propagates with no entry
        // written by this advice.
        Object retVal = pJoinPoint.proceed();

        Integer operType = parseOperType(pJoinPoint.getSignature().getName());

        // Splitting on runs of non-digits accepts any separator. For example, "1.4.7" gives
        // ["1","4","7"], so an update* method under key 4 is logged, and a method matching no
        // prefix (code 0) is logged only if 0 is listed.
        if (Arrays.asList(requiredToLogOpTypes.split("\\D+")).contains(operType.toString())) {
            LogModel  sysLog = new LogModel();
            sysLog.setLogLevel(SysLogConstants.logLevel_INFO);
            sysLog.setLogType(SysLogConstants.addType_user);
            SetLog(pJoinPoint, sysLog,null);
            logService.insertLog(sysLog);
        }

        return retVal;
    }

    private void SetLog(ProceedingJoinPoint pJoinPoint, LogModel sysLog,Throwable e) {

        SysUsers user = SecurityUtil.getSessionUser();

        Class targetClzz = pJoinPoint.getTarget().getClass();
        // 取得被增强的类名和被增强的类的方法
        String className = targetClzz.getName();
        sysLog.setLogClass(className);// 日志记入的是子类名称
        
        sysLog.setCreateDate(DateUtil.convertDateToString(new Date(),10));
        //比如public void com.syravan.base.service.impl.lastname(java.lang.String)
        MethodSignature  methodSignature = (MethodSignature)pJoinPoint.getSignature();
        String fullMethodName = methodSignature.getMethod().toString();
        
        // Method.toString looks like "public void com.x.Foo.bar(java.lang.String)". The last dot
        // before the opening parenthesis is the one before "bar", so methodName becomes
        // "bar(java.lang.String)", with the parameter types kept.
        String methodName = fullMethodName.substring(fullMethodName.lastIndexOf(".", fullMethodName.indexOf("(")) + 1);

        sysLog.setMethod(className + "." + methodName);
        
        // 设置请求内容
        sysLog.setOperContent(parseLogContent(pJoinPoint, methodSignature,methodName));//日志内容是解析注解   
      
        ServletRequestAttributes requestAttributes =(ServletRequestAttributes)RequestContextHolder.getRequestAttributes();
        if(requestAttributes == null){
        	sysLog.setRequestIp("无法获取对应地址");
        }else{
        	HttpServletRequest request=requestAttributes.getRequest();
            sysLog.setRequestIp(Network.getAddressIp(request));
        }
        sysLog.setCreateBy(user == null ? "" : user.getUserName());       
        if(e != null){		
			// On failure the exception column holds the message and stack trace; on success it
			// holds a fixed success text.
			sysLog.setLogException(getExceptionAllinformation(e));				
		}else{
			sysLog.setLogException("请求成功");
		}  
    }

	 public static String getExceptionAllinformation(Throwable ex){  
         String sOut = "";  
         sOut += ex.getMessage() + "\r\n";  
         StackTraceElement[] trace = ex.getStackTrace();  
         for (StackTraceElement s: trace){
        	 sOut += "\tat " + s + "\r\n";  
         }
         // Cut to 450 characters, so a deep stack trace keeps only its first frames.
         if(sOut.length()>450){//日志大于450截取
        	 sOut = sOut.substring(0, 450);
         }
         return sOut;  
     }
    
    private String parseLogContent(ProceedingJoinPoint pJoinPoint, MethodSignature methodSignature,String methodName) {

        StringBuffer sb = new StringBuffer();
        MtdNote mtdNote = methodSignature.getMethod().getAnnotation(MtdNote.class);
        // Example for one argument: "<note or method>,<arg.toString()>:f1:v1,f2:v2,," before the
        // length cut and comma trim.
        sb.append((mtdNote == null ? methodName : mtdNote.value())).append(",");
        for (Object arg : pJoinPoint.getArgs()) {
            sb.append(arg).append(":");
			try {
				sb.append(getObject(arg));
			} catch (IllegalArgumentException | IllegalAccessException e) {
				// A reflection failure is printed, and that argument keeps only its toString part.
				e.printStackTrace();
			}
            sb.append(",");
        }

        String content = sb.toString();
        int lenLimit = 450;
        if (content.length() > lenLimit) {
            content = content.substring(0, lenLimit);
        }

        // Removes only a single trailing comma, and this happens after the 450-character cut.
        return content.replaceFirst(",$", "");
    }
    
    // 拼接对象中各非空字段的名称和值
    private String getObject(Object obj) throws IllegalArgumentException, IllegalAccessException {
        // 当obj是空的时候，返回一个label
        if (obj == null) {
            return "obj为null，请检查。";
        }
        // 通过类生成的类对象，可获得该类的所有字段
        Field[] fields = obj.getClass().getDeclaredFields();
        StringBuffer sb = new StringBuffer();
        // 遍历输出字段名字和字段值
        for (Field field : fields) {
            // 设置某个字段的可访问性
            field.setAccessible(true);
            // Null-valued fields are skipped; each kept field adds "name:value,".
            if (field.get(obj) != null) {
                sb.append(field.getName()).append(":").append(field.get(obj).toString()).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 解析操作类型
     * 
     * @param methodName
     * @return
     */
    private Integer parseOperType(String methodName) {

        // Returned when no prefix matches, so unmatched methods get operation code 0.
        Integer operType = 0;
        for (Integer opTypeKey : opTypeKeys) {
            String methodNames[] = opTypeMap.get(opTypeKey);
            for (String method : methodNames) {
                if (methodName.startsWith(method)) {
                    return opTypeKey;
                }
            }
        }
        return operType;
    }

}
