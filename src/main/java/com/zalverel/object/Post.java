/*
 * Holds a post's url, which the tracker reports when a post opens.
 */
package com.zalverel.object;

public class Post {
	public String url;
}
