/*
 * Registers Shiro's web security manager and the request filter that binds each request's subject,
 * which SecurityUtil reads.
 */
package com.syravan.shiro;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ShiroConfig {

	@Bean
	public DefaultWebSecurityManager securityManager() {
		return new DefaultWebSecurityManager();
	}

	@Bean
	public ShiroFilterFactoryBean shiroFilter(DefaultWebSecurityManager securityManager) {
		ShiroFilterFactoryBean filter = new ShiroFilterFactoryBean();
		filter.setSecurityManager(securityManager);
		Map<String, String> chain = new LinkedHashMap<>();
		// Every path goes to anon, passing without login; chains match in insertion order, so
		// narrower paths must precede this catch-all.
		chain.put("/**", "anon");
		filter.setFilterChainDefinitionMap(chain);
		return filter;
	}
}
