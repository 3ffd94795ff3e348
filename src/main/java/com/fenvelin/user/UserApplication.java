/*
 * Starts the Spring Boot application from this class and adds a UserTagJob, built by plain
 * construction, to the container as a bean.
 */
package com.fenvelin.user;

import com.fenvelin.user.job.UserTagJob;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class UserApplication {

    public static void main(String[] args) {
        SpringApplication.run(UserApplication.class, args);
    }

    /**
     * Default singleton scope: the container calls this once and shares the one instance.
     */
    @Bean
    public UserTagJob userTagJob() {
        return new UserTagJob();
    }
}
