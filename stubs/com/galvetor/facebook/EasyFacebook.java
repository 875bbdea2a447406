// Stand-in for the Facebook sign-in and posting service, which is not rebuilt: LogIn() contacts no one and PostStatus
// sends nothing; the last post made while logged in and the number of posts are kept where a test or run can read
// them back.
package com.galvetor.facebook;

import android.app.Activity;

public class EasyFacebook {
	public static String[] lastPost;
	public static int posts;

	private boolean mLoggedIn;

	public EasyFacebook(String pAppId, Activity pActivity) {
	}

	public void LogIn() {
		this.mLoggedIn = true;
	}

	public void PostStatus(String pName, String pCaption, String pDescription, String pLink, String pPicture) {
		if (this.mLoggedIn) {
			lastPost = new String[] { pName, pCaption, pDescription, pLink, pPicture };
			posts++;
		}
	}
}
