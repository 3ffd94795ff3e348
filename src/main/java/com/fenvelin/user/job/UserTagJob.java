/*
 * Job endpoint tied to the fixed sync path in USER_TAG_JOB, which the constructor passes to the
 * base class; each jobAction run calls updateUserTagsAll on the autowired UserTagService.
 */
package com.fenvelin.user.job;

import com.fenvelin.job.component.AbstractJobEndpoint;
import com.fenvelin.user.service.tag.serivce.UserTagService;

import org.springframework.beans.factory.annotation.Autowired;

public class UserTagJob extends AbstractJobEndpoint {
	
	public static final String USER_TAG_JOB = "/job/sync/userTagJob";
	
	@Autowired
	private UserTagService userTagService;
	
	public UserTagJob() {
		super(USER_TAG_JOB);
	}

	@Override
	public void jobAction() {
		userTagService.updateUserTagsAll();
	}

}
