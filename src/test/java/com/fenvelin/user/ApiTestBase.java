package com.fenvelin.user;

import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * Boots the service on a port and points the Feign clients of the api package at it.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = {UserApplication.class, ApiTestBase.Clients.class},
        webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = {"server.port=18080", "IZHAOWOUSERSERVICE.ribbon.listOfServers=localhost:18080"})
public abstract class ApiTestBase {

    // Registers each api client interface as a bean for the tests to autowire. Port 18080 must
    // match listOfServers so the clients call this same server.
    @Configuration
    @EnableFeignClients(basePackages = "com.fenvelin.user.api")
    static class Clients {
    }
}
