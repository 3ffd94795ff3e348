/*
 * Stand-in for the maker's job framework, which no registry serves: the path given to the constructor
 * is mapped for POST on the running service; a call runs jobAction() and answers when it is done.
 * A second job with a path already taken is refused at start.
 */
package com.fenvelin.job.component;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

public abstract class AbstractJobEndpoint {

    private final String path;

    @Autowired
    private RequestMappingHandlerMapping requestMappingHandlerMapping;

    protected AbstractJobEndpoint(String path) {
        this.path = path;
    }

    public abstract void jobAction();

    @PostConstruct
    public void register() throws NoSuchMethodException {
        requestMappingHandlerMapping.registerMapping(
                RequestMappingInfo.paths(path).methods(RequestMethod.POST).build(),
                this, AbstractJobEndpoint.class.getMethod("run"));
    }

    @ResponseBody
    public String run() {
        jobAction();
        return "done";
    }
}
