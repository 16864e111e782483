package com.selvizo.pagebase.event;

/**
 * EventBus event that closes the pages of a purchase flow: pages that subscribe to it finish
 * themselves when a result page posts it. It carries no data.
 */
public class PageBaseFinishEvent {
}
