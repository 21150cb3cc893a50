/*
 * Starts the Spring Boot application, scanning com.syravan for components and loading further bean
 * definitions from spring-log.xml on the classpath.
 */
package com.syravan;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;

@SpringBootApplication(scanBasePackages = "com.syravan")
@ImportResource("classpath:spring-log.xml")
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
