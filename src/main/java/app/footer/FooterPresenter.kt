package app.footer

/**
 * Shows a footer: its view and what loads the view's images.
 */
class FooterPresenter(val view: FooterView, val resourceProvider: Any)
