/*
 * Stand-in for AndEngine's TexturePacker extension: reads a TexturePacker XML file from the
 * assets, a <texture> holding <textureregion id x y width height> rows.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TexturePackLoader {

	private final String mAssetBasePath;

	/**
	 * The texture manager is ignored; AndEngine's loader also loads the pack's image into it as a
	 * texture.
	 */
	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			if (!"texture".equals(texture.getTagName())) {
				throw new SAXException("<texture> expected, found <" + texture.getTagName() + ">");
			}
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				// Only the id and the rectangle are read; AndEngine also reads each region's
				// rotation and trim attributes.
				library.put(new TexturePackerTextureRegion(Integer.parseInt(region.getAttribute("id")), Float.parseFloat(region.getAttribute("x")), Float.parseFloat(region.getAttribute("y")), Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height"))));
			}
			return new TexturePack(library);
		} catch (final IOException | SAXException | ParserConfigurationException | NumberFormatException e) {
			throw new TexturePackParseException(e);
		}
	}
}
