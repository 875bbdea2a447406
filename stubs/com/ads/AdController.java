// Stand-in for the Leadbolt ad service, which is not rebuilt: it shows no ad and contacts no one; it keeps the section
// ids that were asked for, where a test or run can read them back.
package com.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdController {
	private final String mSectionId;
	private final List<String> mRequestedIds = new ArrayList<String>();

	public AdController(Activity pActivity, String pSectionId) {
		this.mSectionId = pSectionId;
	}

	public void loadAd() {
		this.mRequestedIds.add(this.mSectionId);
	}

	public void loadStartAd(String pSectionId1, String pSectionId2) {
		this.mRequestedIds.add(pSectionId1);
		this.mRequestedIds.add(pSectionId2);
	}

	public List<String> getRequestedIds() {
		return this.mRequestedIds;
	}
}
