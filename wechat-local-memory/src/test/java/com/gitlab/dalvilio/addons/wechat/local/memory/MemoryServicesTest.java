/*
 * Tests the captcha, session, token and received-message memory services through their
 * auto-configured beans in a Spring Boot context where official accounts are enabled. Every key or
 * source starts with the random run id, so entries from earlier runs or other tests cannot change
 * the results. The last test starts a second context without that property and checks that only
 * the received-message service goes missing.
 */
package com.gitlab.dalvilio.addons.wechat.local.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gitlab.dalvilio.addons.wechat.common.AbstractUserSession;
import com.gitlab.dalvilio.addons.wechat.common.AppType;
import com.gitlab.dalvilio.addons.wechat.memory.CaptchaMemoryService;
import com.gitlab.dalvilio.addons.wechat.memory.RcvMessageIdMemoryService;
import com.gitlab.dalvilio.addons.wechat.memory.SessionMemoryService;
import com.gitlab.dalvilio.addons.wechat.memory.TokenMemoryService;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The property makes the context create a RcvMessageIdMemoryService bean for receivedMessage; the
 * last test depends on this bean being absent without it.
 */
@SpringBootTest(properties = "cattle.wechat.official-accounts.enabled=true")
class MemoryServicesTest {

	/**
	 * Empty boot configuration, so the memory services come only from auto-configuration; the last
	 * test also starts it directly.
	 */
	@SpringBootConfiguration
	@EnableAutoConfiguration
	static class Application {
	}

	/**
	 * Concrete subclass, since AbstractUserSession is abstract; session checks that get returns
	 * this same subclass.
	 */
	static class TestSession extends AbstractUserSession {

		private static final long serialVersionUID = 1L;

		TestSession(String sessionId) {
			super(sessionId);
		}

	}

	/**
	 * JUnit makes a new instance for each test method by default, so each test gets its own
	 * prefix.
	 */
	private final String run = UUID.randomUUID().toString();

	@Autowired
	private CaptchaMemoryService captchaMemoryService;

	@Autowired
	private SessionMemoryService sessionMemoryService;

	@Autowired
	private TokenMemoryService tokenMemoryService;

	@Autowired
	private RcvMessageIdMemoryService rcvMessageIdMemoryService;

	@Test
	void captcha() throws Exception {
		captchaMemoryService.save(run, "s1", "1234", 60);
		captchaMemoryService.save(run, "s2", "5678", 60);
		assertEquals("1234", captchaMemoryService.get(run, "s1"));
		assertEquals("5678", captchaMemoryService.get(run, "s2"));
		// An id never saved must give null, not an exception.
		assertNull(captchaMemoryService.get(run, "unknown"));
		captchaMemoryService.invalid(run, "s1");
		assertNull(captchaMemoryService.get(run, "s1"));
		// A one-second timeout and a 1.5 second sleep leave 500 ms of margin for the entry to
		// expire.
		captchaMemoryService.save(run, "s3", "9999", 1);
		Thread.sleep(1500);
		assertNull(captchaMemoryService.get(run, "s3"));
	}

	@Test
	void session() throws Exception {
		// Sessions go under two sources, so getAll for source A must return s1 and s2 but never s3
		// from B.
		sessionMemoryService.save(run + "A", new TestSession("s1"), 60);
		sessionMemoryService.save(run + "A", new TestSession("s2"), 60);
		sessionMemoryService.save(run + "B", new TestSession("s3"), 60);
		AbstractUserSession session = sessionMemoryService.get(run + "A", "s1");
		assertTrue(session instanceof TestSession);
		assertEquals("s1", session.getSessionId());
		assertEquals(Set.of("s1", "s2"), sessionIds(run + "A"));
		sessionMemoryService.invalid(run + "A", "s1");
		// Invalidating an id that was never saved must not throw.
		sessionMemoryService.invalid(run + "A", "unknown");
		assertNull(sessionMemoryService.get(run + "A", "s1"));
		assertEquals(Set.of("s2"), sessionIds(run + "A"));
	}

	/**
	 * Collects ids into a set, so the order getAll returns does not matter.
	 */
	private Set<String> sessionIds(String source) throws Exception {
		return Arrays.stream(sessionMemoryService.getAll(source)).map(AbstractUserSession::getSessionId).collect(Collectors.toSet());
	}

	@Test
	void accessToken() throws Exception {
		// Same source and app id under two app types: each type must keep its own token.
		tokenMemoryService.save(AppType.MiniProgram, "source", run, "mini", 60);
		tokenMemoryService.save(AppType.OfficialAccounts, "source", run, "official", 60);
		assertEquals("mini", tokenMemoryService.get(AppType.MiniProgram, "source", run));
		assertEquals("official", tokenMemoryService.get(AppType.OfficialAccounts, "source", run));
		assertNull(tokenMemoryService.get(AppType.MiniProgram, "source", run + "unknown"));
	}

	@Test
	void receivedMessage() {
		Date createTime = new Date();
		// True on the first record, false on a repeat of the same id and time.
		assertTrue(rcvMessageIdMemoryService.setByMsgId(run, createTime, 60));
		assertFalse(rcvMessageIdMemoryService.setByMsgId(run, createTime, 60));
		assertTrue(rcvMessageIdMemoryService.setByUserName(run, createTime, 60));
		assertFalse(rcvMessageIdMemoryService.setByUserName(run, createTime, 60));
		// Same sender one second later counts as a new message, so the creation time is part of
		// what is compared.
		assertTrue(rcvMessageIdMemoryService.setByUserName(run, new Date(createTime.getTime() + 1000L), 60));
	}

	@Test
	void receivedMessageOnlyForOfficialAccounts() {
		// Runs without the property the class annotation sets; try-with-resources closes this
		// extra context.
		try (ConfigurableApplicationContext context = SpringApplication.run(Application.class)) {
			assertEquals(1, context.getBeansOfType(CaptchaMemoryService.class).size());
			assertTrue(context.getBeansOfType(RcvMessageIdMemoryService.class).isEmpty());
		}
	}

}
