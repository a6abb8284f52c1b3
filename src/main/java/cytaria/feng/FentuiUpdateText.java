package cytaria.feng;

	/**
	 * A Runnable that copies Fentui's statusText into pointsView when it runs.
	 */
	class FentuiUpdateText implements Runnable {
		
		final Fentui fentui;
    	
    	FentuiUpdateText(Fentui fentui){
    		this.fentui = fentui;
    	}
    	
        public void run() {
        	// The null check lets it run safely before pointsView has been set up.
        	if(fentui.pointsView != null)
				fentui.pointsView.setText(fentui.statusText);
        }
    }
