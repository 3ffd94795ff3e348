/*
 * Declares a Feign client. Spring Cloud builds a proxy that turns each method call into an HTTP
 * request to the service registered under the given name. It sends the argument as a required
 * query parameter and decodes the response body into the return type.
 */
package com.fenvelin.user.api;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 测试类型 接口
 *
 */
@FeignClient(value = "IZHAOWOUSERSERVICE")
public interface UserTestApiService {
	
	@RequestMapping(value = "/v1/getBoolean")
	public boolean getBoolean(@RequestParam(value = "b", required = true)boolean b);
	@RequestMapping(value = "/v1/getShort")
	public short getShort(@RequestParam(value = "s", required = true)short s);
	@RequestMapping(value = "/v1/getChar")
	public char getChar(@RequestParam(value = "c", required = true)char c);
	@RequestMapping(value = "/v1/getInt")
	public int getInt(@RequestParam(value = "i", required = true)int i);
	@RequestMapping(value = "/v1/getLong")
	public long getLong(@RequestParam(value = "l", required = true)long l);
	/**
	 * The query key sent is "str", taken from the annotation, not from the Java parameter name s.
	 */
	@RequestMapping(value = "/v1/getString")
	public String getString(@RequestParam(value = "str", required = true)String s);
	/**
	 * Request paths are sent exactly as written, so the lowercase getdouble and getfloat differ
	 * from the capitalised paths above.
	 */
	@RequestMapping(value = "/v1/getdouble")
	public double getdouble(@RequestParam(value = "d", required = true)double d);
	@RequestMapping(value = "/v1/getfloat")
	public float getfloat(@RequestParam(value = "f", required = true)float f);
}
