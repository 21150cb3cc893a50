package com.syravan.shiro;

import com.syravan.base.model.UserModel;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Stand-in for sign-in, which is not part of this code: before a controller runs it puts the user
 * named by the signin.* settings into the Shiro session as "user", where the session has none.
 */
@Component
public class SignInStandIn implements HandlerInterceptor, WebMvcConfigurer {

	@Value("${signin.user-id}")
	private String userId;
	@Value("${signin.user-name}")
	private String userName;
	@Value("${signin.user-addvcd}")
	private String userAddvcd;
	@Value("${signin.gm-code}")
	private String gmCode;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(this).excludePathPatterns("/error");
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		Session session = SecurityUtils.getSubject().getSession();
		if (session.getAttribute("user") == null) {
			UserModel user = new UserModel();
			user.setUserId(userId);
			user.setUserName(userName);
			user.setUserAddvcd(userAddvcd);
			user.setGmCode(gmCode);
			session.setAttribute("user", user);
		}
		return true;
	}
}
